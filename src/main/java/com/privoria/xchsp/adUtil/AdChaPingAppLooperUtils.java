package com.privoria.xchsp.adUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Ends the interstitial ads of the app once a comment has removed them: posts "closeAD" (the ad
 * loopers stop on it) and tells the listener.
 */
public class AdChaPingAppLooperUtils {
    private static final AdChaPingAppLooperUtils instance = new AdChaPingAppLooperUtils();
    private OnAdKaiPingExitAppListener listener;

    public static AdChaPingAppLooperUtils getInstance(OnAdKaiPingExitAppListener listener) {
        instance.listener = listener;
        return instance;
    }

    /** Stops the interstitial ads and tells the listener they are closed. */
    public void destroyAD() {
        LiveEventBus.get("closeAD").post("");
        listener.onAdClose();
    }
}
