/*
 * Event payload for the PK wait message: a name constant plus a string result.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import web.bridge.PlaceholderBridge;

public class PKWaitMsgRspEventMsg extends PlaceholderBridge {

    /**
     * 事件名称
     */
    public static final String EVENT_NAME = "PKWaitMsgEvent";

    public String res;


}
