/*
 * Request for registerdisappear: callback info plus the instance id.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackInfo;

public class DisappearReq extends CallbackInfo {
    public String instanceId;
}
