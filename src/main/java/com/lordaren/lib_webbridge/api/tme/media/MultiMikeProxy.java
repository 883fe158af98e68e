/*
 * Declares the bridge actions for multi-Mike features, along with the LifecyclePlugin callbacks it
 * redeclares. Each action receives a BridgeRequest parameterized by its request and response
 * classes and returns a boolean. In MultiMikeProxyDefault, true goes with a reply sent through
 * request.callback, and false goes with no reply. Seven Register actions each have an Unregister
 * counterpart that takes only a DefaultRequest.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface MultiMikeProxy extends LifecyclePlugin {

    /**
     * The request and response generics fix the payload classes. Changing one here forces every
     * implementation, MultiMikeProxyDefault included, to change its signature too.
     */
    boolean doActionAnswerMikeApply(BridgeRequest<AnswerMikeApplyRicherInfoReq, DefaultResponse> request);

    boolean doActionAnswerMikeApply2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request);

    boolean doActionInviteAnchor(BridgeRequest<InviteAnchorRicherInfoReq, DefaultResponse> request);

    boolean doActionInviteAnchor2(BridgeRequest<InviteAnchor2Req, DefaultResponse> request);

    boolean doActionMediaAccredit(BridgeRequest<MediaAccreditReq, MediaAccreditRsp> request);

    boolean doActionOpenAnchorRandomMatch(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionOpenBeautyFilter(BridgeRequest<DefaultRequest, OpenBeautyFilterRsp> request);

    boolean doActionOpenGiftMatchBattle(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionOpenMikeSettingPanel(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * The Register actions, from here through doActionRegisterrefreshApplyListEvent, carry typed
     * request payloads. Their Unregister counterparts below all take DefaultRequest.
     */
    boolean doActionRegisterCheckMikeRspEvent(BridgeRequest<CheckMikeReq, DefaultResponse> request);

    boolean doActionRegisterCloseMultiMikeWebview(BridgeRequest<CloseMultiMikeWebviewReq, DefaultResponse> request);

    boolean doActionRegisterPKBroadcastMsgEvent(BridgeRequest<PKBroadcastMsgReq, DefaultResponse> request);

    boolean doActionRegisterPKWaitMsgEvent(BridgeRequest<PKWaitMsgReq, DefaultResponse> request);

    boolean doActionRegisterUpdateOrderListEvent(BridgeRequest<UpdateOrderListEventReq, DefaultResponse> request);

    boolean doActionRegisterliveOrderSongStatusEvent(BridgeRequest<LiveOrderSongStatusReq, DefaultResponse> request);

    boolean doActionRegisterrefreshApplyListEvent(BridgeRequest<RefreshApplyListEventReq, DefaultResponse> request);

    boolean doActionSendMediaMask(BridgeRequest<SendMediaMaskReq, DefaultResponse> request);

    boolean doActionSendMikeId(BridgeRequest<SendMikeIdReq, SendMikeIdRsp> request);

    boolean doActionSendRandomMatchInfo(BridgeRequest<SendRandomMatchInfoReq, SendRandomMatchInfoRsp> request);

    boolean doActionSetMainMikeDisplayUser(BridgeRequest<SetMainMikeDisplayUserReq, DefaultResponse> request);

    /**
     * In MultiMikeProxyDefault, each Unregister action removes exactly the event name that its
     * Register counterpart added.
     */
    boolean doActionUnregisterCheckMikeRspEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterCloseMultiMikeWebview(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterPKBroadcastMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterPKWaitMsgEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterUpdateOrderListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterliveOrderSongStatusEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterrefreshApplyListEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * These six overrides restate LifecyclePlugin methods. The activity and permission results
     * carry raw Android values rather than a BridgeContext.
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
