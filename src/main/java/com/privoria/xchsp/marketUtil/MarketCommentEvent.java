package com.privoria.xchsp.marketUtil;

/**
 * EventBus event. Posted when the market comment prompt is due: MainActivity opens it.
 */
public class MarketCommentEvent {
}
