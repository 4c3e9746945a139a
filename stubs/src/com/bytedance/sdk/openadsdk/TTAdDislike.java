/*
 * Stands for com.bytedance.sdk.openadsdk.TTAdDislike of the Pangle/CSJ ad SDK (not served here):
 * the "dislike this ad" dialog and its callback.
 */
package com.bytedance.sdk.openadsdk;

/**
 * The dislike dialog of an ad.
 */
public interface TTAdDislike {

    /**
     * Reports the dislike dialog: shown, a reason picked, cancelled.
     */
    interface DislikeInteractionCallback {

        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
