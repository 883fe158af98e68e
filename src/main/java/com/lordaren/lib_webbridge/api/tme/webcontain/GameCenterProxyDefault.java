/*
 * Gives a fallback implementation of GameCenterProxy for calls that come over the web bridge.
 * Every action first logs its request value under TAG. The four register and four unregister
 * actions then add or remove one fixed event name in the context's event register, answer the
 * request callback with an empty DefaultResponse and return true. All other actions stop after the
 * log line and return false without touching the callback. The lifecycle hooks do nothing, while
 * activity and permission results are forwarded to PluginDispatcher along with this instance.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class GameCenterProxyDefault implements GameCenterProxy {
    /**
     * Log tag shared by every action, so all lines written by this fallback can be filtered
     * together.
     */
    private static final String TAG = "GameCenterProxyDefault";

    /**
     * Subscribes the page to notifyLinkStateEvent. The string is the key shared with
     * doActionUnregisternotifyLinkStateEvent, so both methods must spell it the same way.
     * bridge.value must not be null, because its toString is called for the log line.
     */
    @Override
    public boolean doActionRegisternotifyLinkStateEvent(BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        // Because registration comes before the callback, the name is already in the event
        // register when the page receives the success reply.
        bridge.context.getEventRegister().register("notifyLinkStateEvent");
        // An empty DefaultResponse is the whole reply, and no field of the request is read apart
        // from logging it.
        bridge.callback.callback(new DefaultResponse());
        // Within this class, true is returned only on paths that have already answered the
        // callback.
        return true;
    }

    /**
     * Same three steps as the link-state registration, keyed by notifyMicInfoEvent.
     */
    @Override
    public boolean doActionRegisternotifyMicInfoEvent(BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().register("notifyMicInfoEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Same three steps, keyed by notifySpeakingStateEvent.
     */
    @Override
    public boolean doActionRegisternotifySpeakingStateEvent(BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().register("notifySpeakingStateEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Registers notifyVoiceRecognizeEventInKtv. The request value is only logged, so nothing it
     * carries changes what gets registered.
     */
    @Override
    public boolean doActionRegisternotifyVoiceRecognizeEventInKtv(BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().register("notifyVoiceRecognizeEventInKtv");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Removes notifyLinkStateEvent and replies with an empty DefaultResponse. Nothing checks that
     * a matching register call came first, so the page gets the same success reply either way.
     */
    @Override
    public boolean doActionUnregisternotifyLinkStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().unregister("notifyLinkStateEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Unsubscribe counterpart of doActionRegisternotifyMicInfoEvent, using the same event name.
     */
    @Override
    public boolean doActionUnregisternotifyMicInfoEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().unregister("notifyMicInfoEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Unsubscribe counterpart of doActionRegisternotifySpeakingStateEvent.
     */
    @Override
    public boolean doActionUnregisternotifySpeakingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().unregister("notifySpeakingStateEvent");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Unsubscribe counterpart of doActionRegisternotifyVoiceRecognizeEventInKtv.
     */
    @Override
    public boolean doActionUnregisternotifyVoiceRecognizeEventInKtv(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        bridge.context.getEventRegister().unregister("notifyVoiceRecognizeEventInKtv");
        bridge.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Not handled here: after logging, the method returns false and never calls bridge.callback,
     * so this class sends the page no reply. Every action from here through
     * doActionUpdateMicStatus follows the same pattern.
     */
    @Override
    public boolean doActionChangeGame(BridgeRequest<ChangeGameReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    /**
     * No CheckMicPermissionRes is ever built, so no permission result comes from this class.
     */
    @Override
    public boolean doActionCheckMicPermission(BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionCloseGameListView(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    /**
     * No CreateGameRes is produced; the request is logged and left unanswered.
     */
    @Override
    public boolean doActionCreateGame(BridgeRequest<CreateGameReq, CreateGameRes> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionEnableVoiceRecognizeInKtv(BridgeRequest<EnableVoiceRecognizeInKtvReq, EnableVoiceRecognizeInKtvRes> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionExitGameRoom(BridgeRequest<ExitGameRoomReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionForceBlockUserMessage(BridgeRequest<ForceBlockUserMessageReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionForceBlockUserMic(BridgeRequest<ForcBlockUserMicReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    /**
     * The response type is GetBlockUserMessageStatusRsp, but nothing here fills isDisable or calls
     * back.
     */
    @Override
    public boolean doActionGetBlockUserMessageStatus(BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    /**
     * No GetDrawPositionRsp is built, so the page receives no positions from this fallback.
     */
    @Override
    public boolean doActionGetDrawPosition(BridgeRequest<DefaultRequest, GetDrawPositionRsp> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetLiveMikeId(BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetRoomMicInfo(BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetRoomMuteState(BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionJoinGame(BridgeRequest<JoinGameReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionNotifyRoomMuteState(BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionRefreshMicList(BridgeRequest<DefaultRequest, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionRequestAudioLink(BridgeRequest<RequestAudioLinkReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionRequestAudioMute(BridgeRequest<RequestAudioMuteReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionRequestMicMute(BridgeRequest<RequestMicMuteReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetAudioList(BridgeRequest<SetAudioListReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionSwitchDisableBlockUserMessage(BridgeRequest<SwitchDisableBlockUserMessageReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    @Override
    public boolean doActionUpdateMicStatus(BridgeRequest<UpdateMicStatusReq, DefaultResponse> bridge) {
        WebLogger.info(TAG,"user default impl,"+bridge.value.toString());
        return false;
    }

    /**
     * The lifecycle hooks are empty because this class keeps no per-page state; its only field is
     * the static TAG.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    /**
     * Activity results are not handled here but are handed to PluginDispatcher, with this instance
     * as the plugin.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Permission results take the same route to PluginDispatcher, with both arrays passed on
     * unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
