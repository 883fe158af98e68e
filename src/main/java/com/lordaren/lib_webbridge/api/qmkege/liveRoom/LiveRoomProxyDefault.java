/*
 * Fallback live-room proxy that handles none of the actions itself. Each doAction method logs the
 * parsed request and returns false, leaving the call to the SDK side, and does not call the
 * request's result callback. The lifecycle hooks do nothing. Activity and permission results are
 * forwarded to PluginDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.liveRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class LiveRoomProxyDefault implements LiveRoomProxy {

    // Tag
    private static final String TAG = "LiveRoomProxyDefault";

    @Override
    public boolean doActionOpenPopularRank(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        // request.value is the request object parsed from the page's JSON, logged through its
        // toString. Returning false signals that the SDK side handles the action.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetVideoBottomPos(BridgeRequest<DefaultRequest, GetVideoBottomPosRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetChatViewInfo(BridgeRequest<DefaultRequest, GetChatViewInfoRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
    
    /**
     * This proxy keeps no state, so the lifecycle events have nothing to set up or release.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy and the raw result arguments on to PluginDispatcher unchanged.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results follow the same forwarding path as activity results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
