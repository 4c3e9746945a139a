/*
 * Stands for com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager of the
 * Pangle/CSJ ad SDK (not served here): the mediation side of a loaded feed ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Tells how a feed ad is rendered.
 */
public interface MediationNativeManager {

    /** True for an ad the SDK renders (express), false for one the app renders. */
    boolean isExpress();
}
