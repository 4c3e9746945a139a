/*
 * Stands for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd of the Pangle/CSJ ad SDK (not served
 * here): a loaded full-screen video ad. The stand-in SDK never delivers one.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

/**
 * A loaded full-screen video ad.
 */
public interface TTFullScreenVideoAd {

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    MediationFullScreenManager getMediationManager();

    /**
     * Reports the showing, clicks, skip, end and close of the ad.
     */
    interface FullScreenVideoAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
