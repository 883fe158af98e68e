/*
 * Fallback implementation of the rights-center proxy. It logs the sound-quality request and
 * reports it as unhandled. It forwards activity and permission results to PluginDispatcher with
 * itself as the target, and leaves the other lifecycle hooks empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class KtvRightsCenterApiProxyDefault implements KtvRightsCenterApiProxy {

    private static final String TAG = "KtvRightsCenterApiProxyDefault";

    @Override
    public boolean doActionOnSoundQualityChanged(BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> bridgeRequest) {
        // Logs the parsed value's toString and never calls the request's result callback, so the
        // page gets no reply along this path.
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // This false is passed back unchanged as the result of KtvRightsCenterPlugin.onEvent.
        return false;
    }

    // ------------------------------LIFE CYCLE START------------------------------------------
    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded with this instance as the first argument; the other four lifecycle hooks here
        // do nothing.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {


    }
    // ------------------------------LIFE CYCLE END------------------------------------------
}
