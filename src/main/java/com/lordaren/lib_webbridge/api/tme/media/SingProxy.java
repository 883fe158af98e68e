package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * @brief 演唱插件
 */
public interface SingProxy extends LifecyclePlugin {
    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSongDownload(BridgeRequest<SongDownloadReq, SongDownloadRsp> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSongSeekPosition(BridgeRequest<SongSeekPositionReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSongVolumeUpdate(BridgeRequest<SongVolumeUpdateReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSongStateUpdate(BridgeRequest<SongStateUpdateReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionGetSongState(BridgeRequest<GetSongStateReq, GetSongStateRsp> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSwitchRole(BridgeRequest<SwitchRoleReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionGetMikeOprSectionType(BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionGetPlayTime(BridgeRequest<DefaultRequest, GetPlayTimeRsp> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionSetMuteSong(BridgeRequest<SetMuteSongReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionGetSingMode(BridgeRequest<DefaultRequest, GetSingModeRsp> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionRegisterSingStateEvent(BridgeRequest<TownSingStateChangeReq, DefaultResponse> request);

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    boolean doActionUnregisterSingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    //######################### Lifecycle ################################//
    // 实现[web.bridge.LifecyclePlugin]

    /**
     * @brief onActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * @brief onCreate
     */
    @Override
    public void onCreate(BridgeContext context);

    /**
     * @brief onDestroy
     */
    @Override
    public void onDestroy(BridgeContext context);

    /**
     * @brief onPause
     */
    @Override
    public void onPause(BridgeContext context);

    /**
     * @brief onRequestPermissionsResult
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * @brief onResume
     */
    @Override
    public void onResume(BridgeContext context);


}
