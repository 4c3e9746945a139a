/*
 * Stands for com.bytedance.sdk.openadsdk.TTRewardVideoAd of the Pangle/CSJ ad SDK (not served
 * here): a loaded reward video ad. The stand-in SDK never delivers one.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * A loaded reward video ad.
 */
public interface TTRewardVideoAd {

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    /**
     * Reports the showing, clicks, end, errors, skip, close and reward of the ad.
     */
    interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
