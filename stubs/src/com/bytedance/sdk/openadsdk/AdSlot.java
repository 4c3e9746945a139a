/*
 * Stands for com.bytedance.sdk.openadsdk.AdSlot of the Pangle/CSJ ad SDK (not served here): the
 * parameters of an ad request, built with AdSlot.Builder. The stand-in SDK fills no ad, so it only
 * keeps them.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * Ad request parameters: slot id, express view size, ad count, orientation, mediation options.
 */
public class AdSlot {

    private String codeId;
    private float expressViewWidth;
    private float expressViewHeight;
    private int adCount = 1;
    private int orientation;
    private MediationAdSlot mediationAdSlot;

    /**
     * Builds an AdSlot with chained setters.
     */
    public static class Builder {

        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            slot.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
