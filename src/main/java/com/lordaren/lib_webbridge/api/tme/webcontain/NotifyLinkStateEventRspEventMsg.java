/*
 * Payload of notifyLinkStateEvent, pairing an euin string with a boxed linkResult.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class NotifyLinkStateEventRspEventMsg extends PlaceholderBridge {
    public String euin;
    public Long linkResult;

    public static final String EVENT_NAME = "notifyLinkStateEvent";
}
