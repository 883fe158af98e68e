/*
 * Request for the log action; content is its only field beyond CallbackInfo.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import web.bridge.CallbackInfo;

@SuppressWarnings("unused")
public class LogReq extends CallbackInfo {

    public String content;
}
