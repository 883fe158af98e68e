package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * @brief 演唱插件 默认实现
 */
public class SingProxyDefault implements SingProxy {
    /**
     * Log tag for calls that reach the default implementation, which means no business proxy took
     * the action.
     */
    private static final String TAG = "singProxyDefault";

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSongDownload(BridgeRequest<SongDownloadReq, SongDownloadRsp> request) {
        // Logs the request and returns false without calling request.callback. The plugin then
        // reports the action unhandled and the page gets no reply from this path. The log line
        // calls toString on request.value, so a null parsed request would throw here.
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSongSeekPosition(BridgeRequest<SongSeekPositionReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSongVolumeUpdate(BridgeRequest<SongVolumeUpdateReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSongStateUpdate(BridgeRequest<SongStateUpdateReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionGetSongState(BridgeRequest<GetSongStateReq, GetSongStateRsp> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSwitchRole(BridgeRequest<SwitchRoleReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionGetMikeOprSectionType(BridgeRequest<DefaultRequest, GetMikeOprSectionTypeRsp> request) {
        // Query actions also decline by default, so the page receives no section type, play time
        // or sing mode unless another proxy answers.
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionGetPlayTime(BridgeRequest<DefaultRequest, GetPlayTimeRsp> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionSetMuteSong(BridgeRequest<SetMuteSongReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionGetSingMode(BridgeRequest<DefaultRequest, GetSingModeRsp> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        return false;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionRegisterSingStateEvent(BridgeRequest<TownSingStateChangeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        // The event name must match the one removed in doActionUnregisterSingStateEvent, or the
        // registration is never cleared.
        request.context.getEventRegister().addEvent("SingStateEvent");
        // Replies at once with an empty DefaultResponse. Through SingPlugin this becomes
        // {"code":0,"data":{...}}, and returning true marks the action handled.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * @param request 具体业务请求体
     * @return true if handled, or false otherwise
     */
    @Override
    public boolean doActionUnregisterSingStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+request.value.toString());
        // Removes the same event name that registration added, so register and unregister stay
        // paired on this context's event register.
        request.context.getEventRegister().removeEvent("SingStateEvent");
        // Confirms to the page right away, whether or not the event had been registered.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    //######################### Lifecycle ################################//
    // 实现LifecyclePlugin

    /**
     * @brief onActivityResult
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Activity results are handed to PluginDispatcher rather than handled here.
      PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * @brief onCreate
     */
    @Override
    public void onCreate(BridgeContext context) {
    }

    /**
     * @brief onDestroy
     */
    @Override
    public void onDestroy(BridgeContext context) {
    }

    /**
     * @brief onPause
     */
    @Override
    public void onPause(BridgeContext context) {
    }

    /**
     * @brief onRequestPermissionsResult
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Permission results are also handed to PluginDispatcher, with the arrays passed as
      // received.
      PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * @brief onResume
     */
    @Override
    public void onResume(BridgeContext context) {
    }

}
