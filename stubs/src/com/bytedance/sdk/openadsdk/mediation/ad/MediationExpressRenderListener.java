/*
 * Stands for com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener of the
 * Pangle/CSJ ad SDK (not served here): the result of rendering an express feed ad.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/**
 * Reports the rendering, showing and clicks of an express feed ad.
 */
public interface MediationExpressRenderListener {

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdClick();

    void onAdShow();
}
