/*
 * Payload for the liveClose event, with an optional msg string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class LiveCloseRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "liveClose";

     public String msg;

}
