/*
 * Payload pushed to the page for a player-speak message: instanceId, the speaker's openid, the
 * game's appId and the message text. It is sent under EVENT_NAME.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import web.bridge.PlaceholderBridge;

public class OnPlayerSpeakRspEventMsg extends PlaceholderBridge {
    //eventName wsgame_onPlayerSpeak
    public String instanceId;
    public String openid;//会话消息发言人的openid
    public String appId;//第三方游戏唯一id
    public String message;//会话消息数据
    /**
     * Must match the name the default proxy registers, or the page's registration and the pushed
     * event would not line up.
     */
    public final static String EVENT_NAME = "wsgame_onPlayerSpeak";

}
