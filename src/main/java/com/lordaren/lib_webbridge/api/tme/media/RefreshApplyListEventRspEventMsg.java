/*
 * Event payload sent under "refreshApplyListEvent", whose name starts lower-case, carrying a boxed
 * Long result.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class RefreshApplyListEventRspEventMsg extends PlaceholderBridge {

    /**
     * 事件名称
     */
    public static final String EVENT_NAME = "refreshApplyListEvent";

    public Long res;


}
