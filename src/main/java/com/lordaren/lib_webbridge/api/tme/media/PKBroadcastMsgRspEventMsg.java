/*
 * Event payload for the PK broadcast message, sent under EVENT_NAME with a single string result.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class PKBroadcastMsgRspEventMsg extends PlaceholderBridge {

    /**
     * 事件名称
     */
    public static final String EVENT_NAME = "PKBroadcastMsgEvent";

    public String res;


}
