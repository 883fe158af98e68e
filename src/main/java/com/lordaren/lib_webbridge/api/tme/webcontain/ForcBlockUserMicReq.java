/*
 * Identifies, by id, the user whose microphone is to be forced off.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ForcBlockUserMicReq extends CallbackInfo {
    /**
     * 目标用户id
     */
    public String targetId;
}
