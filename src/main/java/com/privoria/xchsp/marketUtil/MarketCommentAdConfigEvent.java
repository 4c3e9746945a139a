package com.privoria.xchsp.marketUtil;

/**
 * EventBus event. Posted when the ad config was asked for again after a saved comment.
 */
public class MarketCommentAdConfigEvent {
}
