/*
 * fetchWithBuffer request: buffer string, command, timeout, instance id, plus CallbackInfo
 * callback fields.
 */
package com.lordaren.lib_webbridge.api.town.request;

import web.bridge.CallbackInfo;

public class FetchWithBufferReq extends CallbackInfo {

    public String requestBuffer;
    public String cmd;
    public Long wnsTimeout;
    public String instanceId;
}
