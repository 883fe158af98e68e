/*
 * Request carrying one message string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class PostMessageToWebReq extends CallbackInfo {
    public String message;
}
