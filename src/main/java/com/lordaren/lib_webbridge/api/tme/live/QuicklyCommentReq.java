/*
 * Request for quicklyComment: the callback info plus one comment string.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import web.bridge.CallbackInfo;

public class QuicklyCommentReq extends CallbackInfo {
    /**
     * 热评评论信息
     */
    public String comment;
}
