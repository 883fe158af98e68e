/*
 * Fallback AdApiProxy that serves no ad action. Each doAction method logs the request value and
 * returns false without touching the request's callback, so no reply reaches the page from here.
 * Create, resume, pause and destroy do nothing. Activity and permission results are forwarded to
 * PluginDispatcher with this instance as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class AdApiProxyDefault implements AdApiProxy {

    private static final String TAG = "AdApiProxyDefault";

    public AdApiProxyDefault() {

    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onDestroy(BridgeContext context) {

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
    public boolean doActionGetAdId(BridgeRequest<GetAdIdReq, GetAdIdRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        // AdPlugin.onEvent returns this false to its own caller for the action.
        return false;
    }

    @Override
    public boolean doActionPreloadAd(BridgeRequest<PreloadAdReq, PreloadAdRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

    @Override
    public boolean doActionShowAd(BridgeRequest<ShowAdReq, ShowAdRsp> req) {
         WebLogger.info(TAG, "user default impl,"+req.value.toString());
        return false;
    }

}
