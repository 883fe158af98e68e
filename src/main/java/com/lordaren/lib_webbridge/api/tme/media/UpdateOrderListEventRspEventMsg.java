/*
 * Event message named UpdateOrderListEvent, carrying a single nullable Long result.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class UpdateOrderListEventRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "UpdateOrderListEvent";
    public Long res;
}
