/*
 * Event message published under the name "tabDoubleClick", carrying a subcode, arbitrary data, a
 * page instance id and a time string.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.PlaceholderBridge;

public class TabDoubleClickRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "tabDoubleClick";

    public Long subcode;

    public Object data;

    /**
     * 页面实例id
     */
    public String instanceId;

    public String time;
}
