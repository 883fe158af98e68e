/*
 * Request for getMessageFromNative: a method string plus inherited callback info.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import web.bridge.CallbackInfo;

public class MessageReq extends CallbackInfo {
    public String method;
}
