/*
 * Default fallback for the live interactive-game bridge proxy. Every doAction handler first logs
 * the request's toString under TAG. The register and unregister handlers for liveClose,
 * notifyVoiceRecognizeEvent, liveInteractGameWindowChange and notifyGameCommentMsgEvent add or
 * remove that name on the context's event register, reply with an empty DefaultResponse and return
 * true. All other handlers return false and never call the callback. Lifecycle hooks do nothing,
 * while permission and activity results go straight to PluginDispatcher with this proxy as the
 * target.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class LiveInteractGameProxyDefault implements LiveInteractGameProxy {
    /**
     * Log tag shared by every handler's info line.
     */
    private static final String TAG = "LiveInteractGameProxyDefault";

    /**
     * The class holds no state, so none of the four lifecycle hooks has any work to do.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public boolean doActionRegisterliveClose(BridgeRequest<LiveCloseReq, DefaultResponse> bridge) {
        // This calls toString on the request value, so bridge.value must be non-null or the call
        // throws before anything is registered.
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // This name must match the literal passed to unregisterEvent in
        // doActionUnregisterliveClose, or the two calls would not cancel out.
        bridge.context.getEventRegister().registerEvent("liveClose");
        // The empty response is sent only after registerEvent returns, so the page hears success
        // after the name is handed to the register.
        bridge.callback.callback(new DefaultResponse());
        // Returning true marks the action as handled here; the handlers that do not touch events
        // return false instead.
        return true;
    }


    @Override
    public boolean doActionUnregisterliveClose(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // Removes the same name registerEvent added. No check is made here that it was registered
        // before the reply goes out.
        bridge.context.getEventRegister().unregisterEvent("liveClose");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionSetLiveRoomSlide(BridgeRequest<SetLiveRoomSlideReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        // This only logs, then returns false without ever calling bridge.callback.
        return false;
    }


    @Override
    public boolean doActionCloseLiveInteractGame(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionLoadLiveInteractGameProgress(BridgeRequest<LoadLiveInteractGameProgressReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionRegisternotifyVoiceRecognizeEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // This is the same literal as NotifyVoiceRecognizeEventRspEventMsg.EVENT_NAME, so the
        // registered name lines up with that payload type.
        bridge.context.getEventRegister().registerEvent("notifyVoiceRecognizeEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregisternotifyVoiceRecognizeEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // Unregisters the exact string that the matching register handler added.
        bridge.context.getEventRegister().unregisterEvent("notifyVoiceRecognizeEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionEnableVoiceRecognize(BridgeRequest<EnableVoiceRecognizeReq, EnableVoiceRecognizeRes> bridge) {
        // Returns false; no EnableVoiceRecognizeRes is built or sent.
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionUpdateInteractGameWebViewHeight(BridgeRequest<UpdateInteractGameWebViewHeightReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionSwichGiftEffects(BridgeRequest<SwichGiftEffectsReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionGetGameEncryptionUid(BridgeRequest<GetGameEncryptionUidReq, GetGameEncryptionUidRsp> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        // Like the other unhandled actions, this returns false without building a
        // GetGameEncryptionUidRsp.
        return false;
    }


    @Override
    public boolean doActionRoomMsgSetLiveShowInteractGame(BridgeRequest<RoomMsgSetLiveShowInteractGameReq, RoomMsgSetLiveShowInteractGameRsp> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionGetLiveInteractGameDisplayMode(BridgeRequest<DefaultRequest, GetWindowModeRsp> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionSwitchLiveInteractGameDisplayMode(BridgeRequest<SwitchLiveInteractGameDisplayModeReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public boolean doActionRegisterliveInteractGameWindowChange(BridgeRequest<LiveInteractGameWindowChangeReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // Matches LiveInteractGameWindowChangeRspEventMsg.EVENT_NAME character for character.
        bridge.context.getEventRegister().registerEvent("liveInteractGameWindowChange");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregisterliveInteractGameWindowChange(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        bridge.context.getEventRegister().unregisterEvent("liveInteractGameWindowChange");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionRegisternotifyGameCommentMsgEvent(BridgeRequest<NotifyCommentMsgEventReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        // Matches NotifyCommentMsgEventRspEventMsg.EVENT_NAME. The request type is the same
        // NotifyCommentMsgEventReq used for voice-recognize registration.
        bridge.context.getEventRegister().registerEvent("notifyGameCommentMsgEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUnregisternotifyGameCommentMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());
        bridge.context.getEventRegister().unregisterEvent("notifyGameCommentMsgEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }


    @Override
    public boolean doActionUpdateVideoFrame(BridgeRequest<UpdateVideoFrameReq, DefaultResponse> bridge) {
        WebLogger.info(TAG, "user default impl," + bridge.value.toString());

        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes this proxy and the raw arrays on unchanged; nothing here reads requestCode or the
        // grant results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);

    }

    /**
     * 用来处理Activity返回的回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result unchanged with this proxy as the target, including a data Intent
        // that Android may pass as null.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }
}
