/*
 * Gives a target user id and a nullable flag that chooses whether that user's messages are
 * blocked.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ForceBlockUserMessageReq extends CallbackInfo {
    /**
     * 目标用户id
     */
    public String targetId;
    
    /**
     * 是否禁言
     */
    public Boolean isDisable;
}
