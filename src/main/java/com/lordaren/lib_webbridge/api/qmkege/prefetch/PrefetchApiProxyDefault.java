/*
 * Fallback PrefetchApiProxy that answers no prefetch request: doActionGetData logs the request and
 * returns false without invoking its result callback, so the page gets no reply through it.
 * Activity results and permission results are forwarded to PluginDispatcher with this object as
 * the plugin. onCreate, onDestroy, onPause and onResume do nothing.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class PrefetchApiProxyDefault implements PrefetchApiProxy {

    private static final String TAG = "PrefetchApiProxyDefault";

    @Override
    public boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> bridgeRequest) {
        // Calls toString on bridgeRequest.value, so a null request value would throw here before
        // false is returned.
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }
}
