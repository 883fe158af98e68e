/*
 * Contract for pushing a player-speak message from native code to the page.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

public interface WesingThirdPartyGameEvent {
    void sendwsgame_onPlayerSpeak(OnPlayerSpeakRspEventMsg eventMsg);
}
