/*
 * Parameters for creating a game: app and mode ids, name, tags, cost and a free-form ext object,
 * with the cost sent as a string.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class CreateGameReq extends CallbackInfo {
    /**
     * 游戏appID
     */
    public String gameAppID;
    
    /**
     * 游戏模式id
     */
    public String gameModeID;
    
    /**
     * 游戏标签
     */
    public ArrayList<String> gameTags;
    
    /**
     * 游戏名称
     */
    public String gameName;
    
    /**
     * 字段扩充
     */
    public Object ext;
    
    public String needCreateShow;
    
    /**
     * 消耗数目
     */
    public String costNum;
    
    /**
     * A newly constructed request starts with an empty tag list rather than null.
     */
    public CreateGameReq() {
    	this.gameTags = new ArrayList<>();
    }
}
