/*
 * Reason for leaving a game room, given as a message string and a nullable Long error code.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ExitGameRoomReq extends CallbackInfo {
    /**
     * 退出理由msg	
     */
    public String reason;
    
    /**
     * 退出原因码
     */
    public Long errCode;
}
