/*
 * Stands for com.bytedance.sdk.openadsdk.TTAdConstant of the Pangle/CSJ ad SDK (not served here):
 * the constants the app passes in its ad requests.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Ad SDK constants: the video orientations.
 */
public interface TTAdConstant {

    int VERTICAL = 1;

    int HORIZONTAL = 2;
}
