/*
 * Declares the operations a game center proxy must carry out for the page, from creating, joining,
 * switching and leaving games to microphone, link, mute and message-blocking control. Each
 * doAction method takes a BridgeRequest that pairs a request type with a response type, and
 * returns a boolean. Many actions share DefaultRequest or DefaultResponse rather than having their
 * own class. Register and unregister pairs match the link state, mic info, speaking state and KTV
 * voice recognition events that GameCenterEvent pushes; the KTV registration takes a
 * NotifyCommentMsgEventInKtvReq.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * An implementation must supply every doAction method as well as the lifecycle callbacks
 * redeclared below.
 */
public interface GameCenterProxy extends LifecyclePlugin {
    // 切换游戏
    boolean doActionChangeGame(BridgeRequest<ChangeGameReq, DefaultResponse> req);

    // 创建游戏
    boolean doActionCreateGame(BridgeRequest<CreateGameReq, CreateGameRes> req);

    // 退出游戏房间
    boolean doActionExitGameRoom(BridgeRequest<ExitGameRoomReq, DefaultResponse> req);

    // 获取房间麦位信息
    boolean doActionGetRoomMicInfo(BridgeRequest<GetRoomMicInfoReq, GetRoomMicInfoRsp> req);

    // 获取麦位号
    boolean doActionGetLiveMikeId(BridgeRequest<DefaultRequest, GetLiveMikeIdRsp> req);

    // 获取绘制位置
    boolean doActionGetDrawPosition(BridgeRequest<DefaultRequest, GetDrawPositionRsp> req);

    // 请求麦克风静音
    boolean doActionRequestMicMute(BridgeRequest<RequestMicMuteReq, DefaultResponse> req);

    // 更新麦位信息
    boolean doActionUpdateMicStatus(BridgeRequest<UpdateMicStatusReq, DefaultResponse> req);

    // 设置音频列表
    boolean doActionSetAudioList(BridgeRequest<SetAudioListReq, DefaultResponse> req);

    // 监听麦位信息变化
    boolean doActionRegisternotifyMicInfoEvent(BridgeRequest<NotifyMicInfoEventReq, DefaultResponse> req);

    // 注销监听麦位信息变化
    boolean doActionUnregisternotifyMicInfoEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 监听音频用户说话状态变化
    boolean doActionRegisternotifySpeakingStateEvent(BridgeRequest<NotifySpeakingStateEventReq, DefaultResponse> req);

    // 注销监听音频用户说话状态变化
    boolean doActionUnregisternotifySpeakingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 请求连麦
    boolean doActionRequestAudioLink(BridgeRequest<RequestAudioLinkReq, DefaultResponse> req);

    // 请求音频静音
    boolean doActionRequestAudioMute(BridgeRequest<RequestAudioMuteReq, DefaultResponse> req);

    // 监听连麦状态变化
    boolean doActionRegisternotifyLinkStateEvent(BridgeRequest<NotifyLinkStateEventReq, DefaultResponse> req);

    // 注销监听连麦状态变化
    boolean doActionUnregisternotifyLinkStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 刷新麦位列表
    boolean doActionRefreshMicList(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 关闭游戏列表
    boolean doActionCloseGameListView(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 开启/关闭ktv语音识别
    boolean doActionEnableVoiceRecognizeInKtv(BridgeRequest<EnableVoiceRecognizeInKtvReq, EnableVoiceRecognizeInKtvRes> req);

    // 监听ktv语音识别
    boolean doActionRegisternotifyVoiceRecognizeEventInKtv(BridgeRequest<NotifyCommentMsgEventInKtvReq, DefaultResponse> req);

    // 注销监听ktv语音识别
    boolean doActionUnregisternotifyVoiceRecognizeEventInKtv(BridgeRequest<DefaultRequest, DefaultResponse> req);

    // 获取房间禁麦状态
    boolean doActionGetRoomMuteState(BridgeRequest<DefaultRequest, GetRoomMuteStateRsp> req);

    // 通知房间禁麦状态
    boolean doActionNotifyRoomMuteState(BridgeRequest<NotifyRoomMuteStateReq, DefaultResponse> req);

    // 检测麦克风权限
    boolean doActionCheckMicPermission(BridgeRequest<CheckMicPermissionReq, CheckMicPermissionRes> req);

    // 开启、关闭禁言功能
    boolean doActionSwitchDisableBlockUserMessage(BridgeRequest<SwitchDisableBlockUserMessageReq, DefaultResponse> req);

    // 禁止/解除用户发言
    boolean doActionForceBlockUserMessage(BridgeRequest<ForceBlockUserMessageReq, DefaultResponse> req);

    // 获取用户禁言状态
    boolean doActionGetBlockUserMessageStatus(BridgeRequest<DefaultRequest, GetBlockUserMessageStatusRsp> req);

    // 强制关闭用户麦克风
    boolean doActionForceBlockUserMic(BridgeRequest<ForcBlockUserMicReq, DefaultResponse> req);

    // 加入游戏
    boolean doActionJoinGame(BridgeRequest<JoinGameReq, DefaultResponse> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    /**
     * Receives the request code together with parallel arrays of permission names and their grant
     * results.
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
