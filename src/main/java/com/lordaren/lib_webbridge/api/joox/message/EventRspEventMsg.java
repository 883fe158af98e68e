/*
 * Message for the tabDoubleClick event that echoes the requester's instance id.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.PlaceholderBridge;

/**
 * react 响应
 */
public class EventRspEventMsg extends PlaceholderBridge {
    /**
     * A constant, so every message of this type reports the same event name.
     */
    public final static String EVENT_NAME = "tabDoubleClick";
    public Long subcode;
    public String instanceId;
    public String time; // react 本地时间戳，单位为毫秒
}
