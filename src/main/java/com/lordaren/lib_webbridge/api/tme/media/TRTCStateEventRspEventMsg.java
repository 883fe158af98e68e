package com.lordaren.lib_webbridge.api.tme.media;

import bridge.BridgeEventMsg;

/**
 * EVENT_NAME is the key the web side listens for; data is an untyped payload.
 */
public class TRTCStateEventRspEventMsg extends BridgeEventMsg {
    public static final String EVENT_NAME = "TRTCStateEvent";
    public Object data;
    public String event;
}
