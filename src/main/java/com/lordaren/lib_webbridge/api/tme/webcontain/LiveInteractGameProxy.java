/*
 * Declares the actions a page can call for the live interact game, plus the lifecycle hooks
 * inherited from LifecyclePlugin. Each action takes a BridgeRequest typed by its request and
 * response classes and returns a boolean. Register actions are paired with unregister actions,
 * which take only a DefaultRequest. The pairs cover liveInteractGameWindowChange, liveClose,
 * notifyGameCommentMsgEvent and notifyVoiceRecognizeEvent, the same names that
 * LiveInteractGameEventDefault sends.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface LiveInteractGameProxy extends LifecyclePlugin {
    boolean doActionSetLiveRoomSlide(BridgeRequest<SetLiveRoomSlideReq, DefaultResponse> request);
    boolean doActionUpdateInteractGameWebViewHeight(BridgeRequest<UpdateInteractGameWebViewHeightReq, DefaultResponse> request);
    boolean doActionLoadLiveInteractGameProgress(BridgeRequest<LoadLiveInteractGameProgressReq, DefaultResponse> request);
    /**
     * Its events are sent by LiveInteractGameEventDefault.sendliveInteractGameWindowChange.
     */
    boolean doActionRegisterliveInteractGameWindowChange(BridgeRequest<LiveInteractGameWindowChangeReq, DefaultResponse> request);
    boolean doActionUnregisterliveInteractGameWindowChange(BridgeRequest<DefaultRequest, DefaultResponse> request);
    boolean doActionRegisterliveClose(BridgeRequest<LiveCloseReq, DefaultResponse> request);
    boolean doActionUnregisterliveClose(BridgeRequest<DefaultRequest, DefaultResponse> request);
    boolean doActionCloseLiveInteractGame(BridgeRequest<DefaultRequest, DefaultResponse> request);
    boolean doActionSwichGiftEffects(BridgeRequest<SwichGiftEffectsReq, DefaultResponse> request);
    /**
     * One of four actions whose response type is not DefaultResponse; the others are
     * doActionRoomMsgSetLiveShowInteractGame, doActionEnableVoiceRecognize and
     * doActionGetGameEncryptionUid.
     */
    boolean doActionGetLiveInteractGameDisplayMode(BridgeRequest<DefaultRequest, GetWindowModeRsp> request);
    boolean doActionSwitchLiveInteractGameDisplayMode(BridgeRequest<SwitchLiveInteractGameDisplayModeReq, DefaultResponse> request);
    boolean doActionRegisternotifyGameCommentMsgEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> request);
    boolean doActionUnregisternotifyGameCommentMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);
    boolean doActionUpdateVideoFrame(BridgeRequest<UpdateVideoFrameReq, DefaultResponse> request);
    boolean doActionRoomMsgSetLiveShowInteractGame(BridgeRequest<RoomMsgSetLiveShowInteractGameReq, RoomMsgSetLiveShowInteractGameRsp> request);
    boolean doActionEnableVoiceRecognize(BridgeRequest<EnableVoiceRecognizeReq, EnableVoiceRecognizeRes> request);
    /**
     * Uses NotifyCommentMsgEventReq as its request type, the same type as
     * doActionRegisternotifyGameCommentMsgEvent.
     */
    boolean doActionRegisternotifyVoiceRecognizeEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> request);
    boolean doActionUnregisternotifyVoiceRecognizeEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
     * The request carries vctUid and uSourcePlat, and the response returns the vctEncryptionUid
     * strings alongside iCode.
     */
    boolean doActionGetGameEncryptionUid(BridgeRequest<GetGameEncryptionUidReq, GetGameEncryptionUidRsp> request);

    /**
     * Unlike onCreate, onResume, onPause and onDestroy, the activity result and permission result
     * hooks receive no BridgeContext.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
