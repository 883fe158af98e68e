/*
 * Request naming a game by gameId, together with an isJoin flag.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import web.bridge.CallbackInfo;

public class JoinGameReq extends CallbackInfo {
    public Boolean isJoin;
    public Long gameId;
}
