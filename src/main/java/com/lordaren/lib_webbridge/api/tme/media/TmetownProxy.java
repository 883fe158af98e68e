/*
 * Declares the native side that TmetownPlugin forwards to. There is one doAction method per bridge
 * action, each taking a BridgeRequest that pairs the parsed request with the callback for its
 * reply, plus lifecycle hooks from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Implementations report outcomes through the callback held in the BridgeRequest. Each boolean
 * they return is passed straight back as TmetownPlugin.onEvent's result.
 */
public interface TmetownProxy extends LifecyclePlugin {

    public boolean doActionLyricShow(BridgeRequest<LyricShowReq, DefaultResponse> action);

    public boolean doActionLyricHide(BridgeRequest<DefaultRequest, DefaultResponse> action);

    public boolean doActionScreenShow(BridgeRequest<ScreenShowReq, DefaultResponse> action);

    public boolean doActionScreenHide(BridgeRequest<DefaultRequest, DefaultResponse> action);

    public boolean doActionTunePanelShow(BridgeRequest<TunePanelShowReq, DefaultResponse> action);

    /**
     * This is the one method whose response type is SetOriginalStateRsp rather than
     * DefaultResponse.
     */
    public boolean doActionSetOriginalState(BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> action);

    public boolean doActionTunePanelHide(BridgeRequest<DefaultRequest, DefaultResponse> action);

    public boolean doActionSetTone(BridgeRequest<SetToneReq, DefaultResponse> action);

    public boolean doActionToast(BridgeRequest<ToastReq, DefaultResponse> action);

    public boolean doActionTownSendGift(BridgeRequest<TownSendGiftReq, DefaultResponse> action);

    public boolean doActionSwitchGameType(BridgeRequest<SwitchGameTypeReq, DefaultResponse> action);

    public boolean doActionRegisterTownStateEvent(BridgeRequest<TownStateEventReq, DefaultResponse> action);

    public boolean doActionUnregisterTownStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> action);


    /**
     * Lifecycle hooks redeclared from LifecyclePlugin; TmetownPlugin does not call them.
     */
    @Override
    void onCreate(BridgeContext ctx);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext ctx);

    @Override
    void onPause(BridgeContext ctx);

    @Override
    void onDestroy(BridgeContext ctx);
}
