/*
 * Arguments for registering boss-progress updates: the page's instanceId plus the callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.CallbackInfo;

public class OnUpdateBossProgressReq extends CallbackInfo{
    public String instanceId;
}
