/*
 * Stands for com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager of the
 * Pangle/CSJ ad SDK (not served here): the mediation side of a loaded full-screen video ad
 * (TTFullScreenVideoAd.getMediationManager()).
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Frees a full-screen video ad.
 */
public interface MediationFullScreenManager {

    void destroy();
}
