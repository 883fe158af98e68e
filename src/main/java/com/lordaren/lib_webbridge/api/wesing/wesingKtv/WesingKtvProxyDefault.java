/*
 * Fallback WesingKtvProxy whose lifecycle hooks do nothing, whose activity and permission results
 * go to PluginDispatcher along with this instance, and whose supershowConfig handler only logs the
 * request.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WesingKtvProxyDefault implements WesingKtvProxy {
    private static final String TAG = "WesingKtvProxyDefault";

    @Override
    public boolean doActionSupershowConfig(BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Returning false tells WesingKtvPlugin.onEvent the action was not handled; this method
        // never invokes the request's callback, so the page gets no reply from this path.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        PluginDispatcher.dispatchPermissionsResult(this, i, strArr, iArr);
    }
}
