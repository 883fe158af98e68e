/*
 * Fallback PreloadApiProxy that serves neither preload action: each action method only logs the
 * request value and returns false, never calling the request's callback. The four page-lifecycle
 * hooks are empty, while activity and permission results are handed to PluginDispatcher with this
 * instance as target.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class PreloadApiProxyDefault implements PreloadApiProxy {

    private static final String TAG = "PreloadApiProxyDefault";

    @Override
    public boolean doActionLoad(BridgeRequest<PreloadReq, PreloadRsp> request) {
        // Requires request.value to be non-null, since toString is called on it directly; that
        // toString decides what is logged.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // PreloadPlugin.onEvent returns this false as its own result for load.
        return false;
    }

    @Override
    public boolean doActionGetList(BridgeRequest<DefaultRequest, PreloadListRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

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
}
