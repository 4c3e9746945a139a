package com.privoria.xchsp.adUtil;

/**
 * Told when an exit (or interstitial) ad is over: closed by the user or failed to show.
 */
public interface OnAdKaiPingExitAppListener {
    void onAdClose();
}
