/*
 * Stands for com.bytedance.sdk.openadsdk.TTNativeAd of the Pangle/CSJ ad SDK (not served here): a
 * loaded native ad. The stand-in SDK never delivers one.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/**
 * A loaded native ad.
 */
public interface TTNativeAd {

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    /**
     * Reports clicks on and the showing of a self-rendered native ad.
     */
    interface AdInteractionListener {

        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
