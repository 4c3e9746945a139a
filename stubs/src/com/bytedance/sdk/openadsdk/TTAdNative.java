/*
 * Stands for com.bytedance.sdk.openadsdk.TTAdNative of the Pangle/CSJ ad SDK (not served here): the
 * ad loader and its listeners. The stand-in (TTAdManager.createAdNative) fills no ad: every load
 * answers onError(code, "no fill") on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Loads feed, full-screen video and reward video ads for an AdSlot.
 */
public interface TTAdNative {

    void loadFeedAd(AdSlot adSlot, FeedAdListener listener);

    void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    /**
     * Result of a feed ad load.
     */
    interface FeedAdListener {

        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    /**
     * Result of a full-screen video ad load.
     */
    interface FullScreenVideoAdListener {

        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /**
     * Result of a reward video ad load.
     */
    interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
