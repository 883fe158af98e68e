/*
 * Request carrying one webOnly string, the same shape as NotifyCommentMsgEventReq.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class NotifyCommentMsgEventInKtvReq extends CallbackInfo {
    public String webOnly;
}
