/*
 * Request body for the wsgame_gameBegin action: a list of player strings, an appId, and the
 * inherited callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class GameStartReq extends CallbackInfo {
    public ArrayList<String> players;
    public String appId;
    public GameStartReq(){
        // Created here, so a new instance starts with an empty list rather than null.
        players = new ArrayList<>();
    }
}
