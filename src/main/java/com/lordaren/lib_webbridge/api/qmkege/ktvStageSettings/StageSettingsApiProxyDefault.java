/*
 * Fallback implementation of StageSettingsApiProxy. Lifecycle hooks are empty, and activity and
 * permission results go to PluginDispatcher with this proxy as target. The stage effect action
 * only logs the request and returns false without calling the request's callback, so the page gets
 * no reply from this class.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * StageSettings的默认Proxy
 */

public class StageSettingsApiProxyDefault implements StageSettingsApiProxy {

    private static final String TAG = "StageSettingsApiProxyDefault";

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
     * request.value is dereferenced for logging, so a null parsed request throws here.
     */
    @Override
    public boolean doActionStageEffectSetSettings(BridgeRequest<StageEffectSetSettingsReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
}
