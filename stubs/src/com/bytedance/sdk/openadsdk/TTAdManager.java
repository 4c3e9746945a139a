/*
 * Stands for com.bytedance.sdk.openadsdk.TTAdManager of the Pangle/CSJ ad SDK (not served here).
 * Its loaders fill no ad: every load answers onError(NO_FILL, "no fill") posted on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Creates the ad loaders.
 */
public final class TTAdManager {

    /** Error code of a load that got no ad. */
    public static final int NO_FILL = 20001;

    private static final String NO_FILL_MESSAGE = "no fill";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }

            @Override
            public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
                main.post(() -> listener.onError(NO_FILL, NO_FILL_MESSAGE));
            }
        };
    }
}
