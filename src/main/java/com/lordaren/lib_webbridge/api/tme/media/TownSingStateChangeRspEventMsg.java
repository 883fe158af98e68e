/*
 * Event message named SingStateEvent, carrying an event string and an untyped data payload.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class TownSingStateChangeRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "SingStateEvent";
    public String event;
    public Object data;
}
