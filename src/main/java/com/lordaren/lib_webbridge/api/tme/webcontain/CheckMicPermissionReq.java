/*
 * Parameters for a microphone permission check; both the type and the mute state arrive as
 * strings.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class CheckMicPermissionReq extends CallbackInfo {
    public String type;
    
    /**
     * 静音状态
     */
    public String mute;
}
