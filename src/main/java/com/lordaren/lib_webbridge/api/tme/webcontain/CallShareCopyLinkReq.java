/*
 * Carries the text the client is asked to copy, plus the inherited callback info.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class CallShareCopyLinkReq extends CallbackInfo {
    /**
     * 传递到客户端所需复制的消息
     */
    public String message;
}
