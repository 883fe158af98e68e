/*
 * Fallback implementation of KtvRoomModuleProxy. Lifecycle hooks are empty, and activity and
 * permission results are forwarded to PluginDispatcher with this proxy as target. Both exit
 * actions only log the request value and return false. Neither exit action invokes the request's
 * callback, so a page calling them through KtvRoomModulePlugin gets no reply from this class.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * KtvRoomModule的默认Proxy
 */

public class KtvRoomModuleProxyDefault implements KtvRoomModuleProxy {

    private static final String TAG = "KtvRoomModuleProxyDefault";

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
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Calls toString on request.value, so a null parsed request throws here before anything is
     * returned.
     */
    @Override
    public boolean doActionExitSocialKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionExitKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
}
