/*
 * Stands for com.bytedance.sdk.openadsdk.TTAdSdk of the Pangle/CSJ ad SDK (not served here). The
 * stand-in has no ad service: it has just these members:
 *   static void init(Context)         - does nothing (no service to set up)
 *   static TTAdManager getAdManager() - whose createAdNative(Context) gives a TTAdNative that
 *                                       answers every load with onError(code, "no fill") on the
 *                                       main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point of the ad SDK.
 */
public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Sets up the SDK; the stand-in has nothing to set up. */
    public static void init(Context context) {
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
