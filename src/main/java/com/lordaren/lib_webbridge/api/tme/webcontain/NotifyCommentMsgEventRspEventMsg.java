/*
 * Payload for notifyGameCommentMsgEvent, the event name the default proxy registers. It holds one
 * comment's sender fields and text, each a string that may be null.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.PlaceholderBridge;

public class NotifyCommentMsgEventRspEventMsg extends PlaceholderBridge {
    public String uin;
    public String nick;
    public String avatar;
    public String message;
    public String avatarFrame;

    public static final String EVENT_NAME = "notifyGameCommentMsgEvent";
}
