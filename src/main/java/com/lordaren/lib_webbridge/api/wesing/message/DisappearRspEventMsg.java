/*
 * Disappear event payload with instanceId, time and subcode; EVENT_NAME equals the name
 * WesingMessageEventDefault sends under.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.PlaceholderBridge;

public class DisappearRspEventMsg extends PlaceholderBridge{

    public static final String EVENT_NAME = "disappear";

    public String instanceId;
    public String time;
    public Long subcode;
}
