/*
 * Supplies fallback behavior for every multi-Mike bridge action. Each Register and Unregister
 * action logs the request value, then adds or removes one fixed event name in the request
 * context's event register. It then answers with an empty DefaultResponse through request.callback
 * and returns true. All remaining actions only log and return false without touching the callback.
 * onCreate, onDestroy, onResume and onPause do nothing, while activity and permission results are
 * handed to PluginDispatcher together with this instance.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class MultiMikeProxyDefault implements MultiMikeProxy {
    private static final String TAG = "MultiMikeProxyDefault";

    @Override
    public boolean doActionRegisterCheckMikeRspEvent(BridgeRequest<CheckMikeReq, DefaultResponse> request) {
        // request.value must not be null, because toString is called on it before anything else
        // and would throw NullPointerException; this holds in every method here.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Registering before invoking the callback means the event is already in the register by
        // the time the reply is issued.
        request.context.getEventRegister().registerEvent("CheckMikeRspEvent");
        request.callback.callback(new DefaultResponse());
        // true is returned only after the callback has been invoked, on every Register and
        // Unregister path.
        return true;
    }

    @Override
    public boolean doActionRegisterCloseMultiMikeWebview(BridgeRequest<CloseMultiMikeWebviewReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Unlike the other six names, this string lacks an Event suffix.
        // doActionUnregisterCloseMultiMikeWebview removes it because it repeats the identical
        // spelling.
        request.context.getEventRegister().registerEvent("CloseMultiMikeWebview");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterPKBroadcastMsgEvent(BridgeRequest<PKBroadcastMsgReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Renaming this string without renaming the one in doActionUnregisterPKBroadcastMsgEvent
        // would leave the event registered after unregistering.
        request.context.getEventRegister().registerEvent("PKBroadcastMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterPKWaitMsgEvent(BridgeRequest<PKWaitMsgReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // As with every Register action, the typed request (here PKWaitMsgReq) is used only in the
        // log line; no field of it reaches the register or the reply.
        request.context.getEventRegister().registerEvent("PKWaitMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterUpdateOrderListEvent(BridgeRequest<UpdateOrderListEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("UpdateOrderListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterliveOrderSongStatusEvent(BridgeRequest<LiveOrderSongStatusReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // This name starts with a lowercase letter, as does refreshApplyListEvent, and the
        // matching Unregister method repeats it with the same case.
        request.context.getEventRegister().registerEvent("liveOrderSongStatusEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterrefreshApplyListEvent(BridgeRequest<RefreshApplyListEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("refreshApplyListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterCheckMikeRspEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        // Unregister actions take a DefaultRequest whose content is only logged, so the hard-coded
        // event name alone decides what gets removed.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("CheckMikeRspEvent");
        // The reply does not depend on whether the event had been registered, because the outcome
        // of unregisterEvent is not inspected.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterCloseMultiMikeWebview(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("CloseMultiMikeWebview");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPKBroadcastMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("PKBroadcastMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPKWaitMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("PKWaitMsgEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterUpdateOrderListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("UpdateOrderListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterliveOrderSongStatusEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("liveOrderSongStatusEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterrefreshApplyListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("refreshApplyListEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionAnswerMikeApply(BridgeRequest<AnswerMikeApplyRicherInfoReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Returns false without invoking request.callback, so this class produces no reply for
        // this action; the same holds for every action below.
        return false;
    }

    @Override
    public boolean doActionAnswerMikeApply2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionInviteAnchor(BridgeRequest<InviteAnchorRicherInfoReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionInviteAnchor2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionMediaAccredit(BridgeRequest<MediaAccreditReq, MediaAccreditRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // No MediaAccreditRsp is created on this path, so the typed response slot goes unused in
        // the default.
        return false;
    }

    @Override
    public boolean doActionOpenAnchorRandomMatch(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenBeautyFilter(BridgeRequest<DefaultRequest, OpenBeautyFilterRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenGiftMatchBattle(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenMikeSettingPanel(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSendMediaMask(BridgeRequest<SendMediaMaskReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSendMikeId(BridgeRequest<SendMikeIdReq, SendMikeIdRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Like doActionMediaAccredit and doActionOpenBeautyFilter, this action has its own
        // response type, SendMikeIdRsp, which the default never creates.
        return false;
    }

    @Override
    public boolean doActionSendRandomMatchInfo(BridgeRequest<SendRandomMatchInfoReq, SendRandomMatchInfoRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetMainMikeDisplayUser(BridgeRequest<SetMainMikeDisplayUserReq, DefaultResponse> request) {
        // SetMainMikeDisplayUserReq is logged and then dropped; nothing is stored for later calls.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * The four BridgeContext hooks are empty. With no fields other than TAG, there is nothing to
     * set up or release.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the raw result to PluginDispatcher.dispatchActivityResult, with this plugin as
        // the first argument; no filtering by requestCode happens here.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results likewise go to PluginDispatcher unchanged, arrays included, with this
        // instance as the first argument.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
