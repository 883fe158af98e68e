/*
 * Fallback RequestApiProxy that does no fetching: the action method only logs the request value
 * and returns false, and RequestPlugin passes that on as its onEvent result. The activity-result
 * and permission-result hooks are forwarded to PluginDispatcher with this proxy as the target; the
 * other lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.town.request;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class RequestApiProxyDefault implements RequestApiProxy {

    private static final String TAG = "RequestApiProxyDefault";

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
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
    public boolean doActionWebandfetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request) {
        // Requires request.value to be non-null, since toString is called on it.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
}
