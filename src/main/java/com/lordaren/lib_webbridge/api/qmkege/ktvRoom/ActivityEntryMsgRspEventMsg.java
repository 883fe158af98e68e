/*
 * Payload of the ActivityEntryMsg event. Its raw HashMap data is serialised as-is when the event
 * sender wraps it with code 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import java.util.HashMap;

import web.bridge.PlaceholderBridge;

public class ActivityEntryMsgRspEventMsg extends PlaceholderBridge {
    /**
     * event name
     */
    public static final String EVENT_NAME = "ActivityEntryMsg";

    public HashMap data;
}
