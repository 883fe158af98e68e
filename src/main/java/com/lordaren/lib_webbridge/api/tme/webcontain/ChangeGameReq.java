/*
 * Parameters for switching game: main and sub game ids and whether to leave the room, all as
 * nullable boxed types.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class ChangeGameReq extends CallbackInfo {
    /**
     * 游戏主ID
     */
    public Long gameType;
    
    /**
     * 游戏子ID
     */
    public Long subGameType;
    
    /**
     * 是否退出房间
     */
    public Boolean isExitRoom;
}
