/*
 * Callback request carrying a unique instance id to echo back.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackInfo;

public class EventReq extends CallbackInfo {
    public String instanceId; // 回传时使用的唯一 instanceId
}
