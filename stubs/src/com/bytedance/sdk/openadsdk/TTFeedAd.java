/*
 * Stands for com.bytedance.sdk.openadsdk.TTFeedAd of the Pangle/CSJ ad SDK (not served here): a
 * loaded feed ad, rendered by the SDK (express) or by the app. The stand-in SDK never delivers one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A loaded feed ad.
 */
public interface TTFeedAd extends TTNativeAd {

    MediationNativeManager getMediationManager();

    void setExpressRenderListener(MediationExpressRenderListener listener);

    /** Renders an express ad; the result reaches the express render listener. */
    void render();

    View getAdView();
}
