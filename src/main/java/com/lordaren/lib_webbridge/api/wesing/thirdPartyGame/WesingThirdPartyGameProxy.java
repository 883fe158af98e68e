/*
 * Contract the game plugin calls for its four actions. Each method gets the decoded request and
 * its result callback inside a BridgeRequest, and returns the boolean that onEvent passes back. It
 * also restates the LifecyclePlugin hooks for lifecycle, activity-result and permission callbacks.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WesingThirdPartyGameProxy extends LifecyclePlugin {
    /**
     * An implementation that returns without calling request.callback leaves the page without a
     * reply.
     */
    boolean doActionWsgame_gameBegin(BridgeRequest<GameStartReq, DefaultResponse> request);
    boolean doActionWsgame_playersUpdate(BridgeRequest<PlayersUpdateReq, DefaultResponse> request);
    /**
     * Registration should use the event name the page listens for, the same as
     * OnPlayerSpeakRspEventMsg.EVENT_NAME.
     */
    boolean doActionRegisterwsgame_onPlayerSpeak(BridgeRequest<OnPlayerSpeakReq, DefaultResponse> request);
    boolean doActionUnregisterwsgame_onPlayerSpeak(BridgeRequest<DefaultRequest, DefaultResponse> request);
    @Override
    void onCreate(BridgeContext bridgeContext);
    @Override
    void onResume(BridgeContext bridgeContext);
    @Override
    void onPause(BridgeContext bridgeContext);
    @Override
    void onDestroy(BridgeContext bridgeContext);
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
