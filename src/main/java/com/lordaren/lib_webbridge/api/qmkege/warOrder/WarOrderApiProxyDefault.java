/*
 * Fallback WarOrderApiProxy: doActionUpdateKtvBattleAvailableNum only logs the request value and
 * returns false without calling back. The four page-lifecycle hooks are empty, and activity and
 * permission results go to PluginDispatcher with this instance as target.
 */
package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WarOrderApiProxyDefault implements WarOrderApiProxy {

    private static final String TAG = "WarOrderApiProxyDefault";

    @Override
    public boolean doActionUpdateKtvBattleAvailableNum(BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> request) {
        // request.value must be non-null here, as toString is called on it directly.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // WarOrderPlugin.onEvent returns this false unchanged.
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
