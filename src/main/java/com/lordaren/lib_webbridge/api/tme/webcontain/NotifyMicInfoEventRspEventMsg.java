/*
 * Payload of notifyMicInfoEvent. mikeOrderInfo starts as an empty list, so it is non-null unless
 * reassigned.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.PlaceholderBridge;

public class NotifyMicInfoEventRspEventMsg extends PlaceholderBridge {
    public ArrayList<MikeOrderItem> mikeOrderInfo = new ArrayList<>();

    public static final String EVENT_NAME = "notifyMicInfoEvent";
}
