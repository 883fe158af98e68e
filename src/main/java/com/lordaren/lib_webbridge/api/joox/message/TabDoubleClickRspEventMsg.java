package com.lordaren.lib_webbridge.api.joox.message;

import shared.kit.web.bridge.BaseRsp;

public class TabDoubleClickRspEventMsg extends BaseRsp {
    /**
     * Name under which this event is sent to the web page.
     */
    public static final String EVENT_NAME = "tabDoubleClick";

    public Long subcode;

    public Object data;

    /**
     * 页面实例id
     */
    public String instanceId;

    public String time;
}
