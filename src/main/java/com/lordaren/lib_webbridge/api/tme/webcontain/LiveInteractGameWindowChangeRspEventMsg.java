/*
 * Payload of liveInteractGameWindowChange, the name the default proxy registers; mode may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class LiveInteractGameWindowChangeRspEventMsg extends PlaceholderBridge {
    public Long mode;

    public static final String EVENT_NAME = "liveInteractGameWindowChange";
}
