package com.privoria.xchsp.marketUtil;

/**
 * EventBus event. Posted when a saved comment has removed the ads.
 */
public class MarketCommentRemoveAdEvent {
}
