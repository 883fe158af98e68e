package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

/**
 * Event payload with a boxed Long result; EVENT_NAME equals the name MultiMikeEventDefault uses
 * for it.
 */
public class LiveOrderSongStatusRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "liveOrderSongStatusEvent";

    public Long res;

}
