package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

/**
 * Event payload whose EVENT_NAME equals the name MultiMikeEventDefault sends it under.
 */
public class CheckMikeRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "CheckMikeRspEvent";

    public String res;

}
