/*
 * Request for registerwillAppear: callback info plus the instance id.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import web.bridge.CallbackInfo;

public class WillAppearReq extends CallbackInfo {
    public String instanceId;
}
