/*
 * Contract a host app implements to serve the live-room bridge actions, plus the lifecycle,
 * activity-result and permission hooks. Each doAction method receives the request built by
 * LiveRoomPlugin, whose callback carries the typed result or error back to the page. It returns
 * true when the business side handles the call and false when the SDK does.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface LiveRoomProxy extends LifecyclePlugin {
    /**
     * openPopularRank
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionOpenPopularRank(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
     * getVideoBottomPos
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionGetVideoBottomPos(BridgeRequest<DefaultRequest, GetVideoBottomPosRsp> request);
    /**
     * getChatViewInfo
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionGetChatViewInfo(BridgeRequest<DefaultRequest, GetChatViewInfoRsp> request);
    
    /**
     * Lifecycle hooks receive the bridge context of the page hosting the plugin.
     */
    void onCreate(BridgeContext bridgeContext);

    void onResume(BridgeContext bridgeContext);

    void onPause(BridgeContext bridgeContext);

    void onDestroy(BridgeContext bridgeContext);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
