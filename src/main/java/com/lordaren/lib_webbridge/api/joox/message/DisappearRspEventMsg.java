/*
 * Payload for the disappear event: instance id, time, free-form data and subcode.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.PlaceholderBridge;

public class DisappearRspEventMsg extends PlaceholderBridge {

    public static final String EVENT_NAME = "disappear";

    public String instanceId;
    public String time;
    public Object data;
    public Long subcode;

}
