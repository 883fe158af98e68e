/*
 * Payload for the commentKeywordListener event: a numeric pattern and a comment string, sent by
 * LiveEventDefault.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.PlaceholderBridge;

public class CommentKeywordRspEventMsg extends PlaceholderBridge {
    public static final String EVENT_NAME = "commentKeywordListener";
    public Long pattern;
    public String comment;
}
