/*
 * Request body for registerwsgame_onPlayerSpeak: an instanceId plus the inherited callback id.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.CallbackInfo;

public class OnPlayerSpeakReq extends CallbackInfo {
    public String instanceId;
}
