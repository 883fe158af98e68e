/*
 * Event message whose EVENT_NAME, TownStateEvent, is registered and unregistered by
 * TmetownProxyDefault.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class TownStateEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "TownStateEvent";
    public String event;
    public Object data;

}
