/*
 * Request type the default proxy accepts for both comment and voice-recognize registration.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class NotifyCommentMsgEventReq extends CallbackInfo {
    public String webOnly;
}
