/*
 * Stands for com.qq.e.ads.cfg.VideoOption of the GDT (Tencent) ad SDK (not served here): the video
 * play options handed to GDT through the mediation options, built with VideoOption.Builder.
 */
package com.qq.e.ads.cfg;

/**
 * Video play options of an ad: muted autoplay and the autoplay policy.
 */
public class VideoOption {

    private boolean autoPlayMuted;
    private int autoPlayPolicy;

    /**
     * Builds a VideoOption with chained setters.
     */
    public static class Builder {

        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            option.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            option.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
