/*
 * Fallback game proxy. Game begin and players update only log the request and return false, with
 * no reply to the page. Register and unregister of the player-speak event add or remove
 * "wsgame_onPlayerSpeak" on the context's event register, then reply with an empty DefaultResponse
 * and return true. Lifecycle hooks do nothing, and activity and permission results go to
 * PluginDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.wesing.thirdPartyGame;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WesingThirdPartyGameProxyDefault implements WesingThirdPartyGameProxy {

    private static final String TAG = "WesingThirdPartyGameProxyDefault";

    @Override
    public boolean doActionWsgame_gameBegin(BridgeRequest<GameStartReq, DefaultResponse> data){
        // data.value must be non-null for this log line.
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // No callback is made, so the page's callback id gets no answer and onEvent returns false.
        return false;
    }
    @Override
    public boolean doActionWsgame_playersUpdate(BridgeRequest<PlayersUpdateReq, DefaultResponse> data){
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // Same as game begin: logged, no reply, false.
        return false;
    }
    @Override
    public boolean doActionRegisterwsgame_onPlayerSpeak(BridgeRequest<OnPlayerSpeakReq, DefaultResponse> data){
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // Action name minus its "register" prefix: "registerwsgame_onPlayerSpeak" gives
        // "wsgame_onPlayerSpeak", the name the event sender pushes under.
        data.context.getEventRegister().registerEvent("wsgame_onPlayerSpeak");
        // Answered only after registration, so the page can count on the event being live.
        data.callback.callback(new DefaultResponse());
        return true;
    }
    @Override
    public boolean doActionUnregisterwsgame_onPlayerSpeak(BridgeRequest<DefaultRequest, DefaultResponse> data){
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // Removes the name added by the register method.
        data.context.getEventRegister().unregisterEvent("wsgame_onPlayerSpeak");
        data.callback.callback(new DefaultResponse());
        return true;
    }
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
