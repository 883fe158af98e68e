/*
 * Declares the RTC proxy that RtcPlugin passes each parsed bridge request to, with one method per
 * action. Each method takes a BridgeRequest whose result callback expects a DefaultResponse, and
 * returns a boolean that RtcPlugin.onEvent passes back unchanged. It also restates the
 * LifecyclePlugin callbacks, so implementations receive page lifecycle events, activity results
 * and permission results.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface RtcProxy extends LifecyclePlugin {

    /**
     * Only some actions have their own request types; exit, stop and pull actions and the
     * unregister action receive a DefaultRequest.
     */
    boolean doActionEnterRoom(BridgeRequest<EnterRoomReq, DefaultResponse> request);

    boolean doActionExitRoom(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionPushStream(BridgeRequest<PushStreamReq, DefaultResponse> request);

    boolean doActionStopPushStream(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionStopPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionPlayStream(BridgeRequest<PlayStreamReq, DefaultResponse> request);

    boolean doActionSetBps(BridgeRequest<SetBpsReq, DefaultResponse> request);

    boolean doActionEnable3DSpatialAudioEffect(BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse> request);

    boolean doActionUpdateSelf3DSpatialPosition(BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse> request);
    boolean doActionRegisterTRTCStateEvent(BridgeRequest<TRTCStateEventReq, DefaultResponse> request);

    boolean doActionUnregisterTRTCStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);


    // 生命周期管理
    @Override
    void onCreate(BridgeContext bridgeContext);
    @Override
    void onResume(BridgeContext bridgeContext);
    @Override
    void onPause(BridgeContext bridgeContext);
    @Override
    void onDestroy(BridgeContext bridgeContext);

    /**
     * Unlike the four lifecycle methods above, these two take no BridgeContext.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
