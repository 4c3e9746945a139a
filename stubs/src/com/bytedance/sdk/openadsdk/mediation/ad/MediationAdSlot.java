/*
 * Stands for com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot of the Pangle/CSJ ad SDK
 * (not served here): the mediation options of an ad request (extra options per ad network, reward
 * name and amount), built with MediationAdSlot.Builder. The stand-in SDK fills no ad, so it only
 * keeps them.
 */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Mediation options of an ad request.
 */
public class MediationAdSlot {

    private final Map<String, Object> extraObjects = new HashMap<>();
    private String rewardName;
    private int rewardAmount;

    /**
     * Builds a MediationAdSlot with chained setters.
     */
    public static class Builder {

        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setExtraObject(String key, Object value) {
            slot.extraObjects.put(key, value);
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}
