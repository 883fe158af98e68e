/*
 * Request body for the wsgame_playersUpdate action: the player list, an appId and the inherited
 * callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class PlayersUpdateReq extends CallbackInfo {
    public ArrayList<String> players;
    public String appId;
    public PlayersUpdateReq(){
        // Starts as an empty list, so a new instance never holds null players.
        players = new ArrayList<>();
    }
}
