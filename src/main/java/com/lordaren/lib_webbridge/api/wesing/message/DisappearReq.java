/*
 * Page arguments carrying an instanceId alongside CallbackInfo's callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import web.bridge.CallbackInfo;

public class DisappearReq extends CallbackInfo{
    public String instanceId;
}
