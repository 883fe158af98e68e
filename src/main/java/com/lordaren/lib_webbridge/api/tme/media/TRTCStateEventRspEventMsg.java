/*
 * PlaceholderBridge message carrying an event name string and an untyped Object data payload.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class TRTCStateEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "TRTCStateEvent";
    public Object data;
    public String event;
}
