/*
 * Supplies a fallback InfoApiProxy that handles neither info action. Both actions only log the
 * request value and return false. Activity and permission results are forwarded to
 * PluginDispatcher, and the other lifecycle hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class InfoApiProxyDefault implements InfoApiProxy {
    private final static String TAG = "InfoApiProxyDefault";

    @Override
    public boolean doActionGetUserInfo(BridgeRequest<DefaultRequest, GetUserInfoRsp> req) {
        WebLogger.info(TAG,"user default impl," + req.value.toString());
        // False reports the action as not handled, and the request's result callback is never
        // invoked here, so the web page gets no reply from this implementation.
        return false;
    }

    @Override
    public boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> req) {
        WebLogger.info(TAG,"user default impl," + req.value.toString());
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands this proxy itself to the dispatcher together with the raw result values.
        PluginDispatcher.dispatchActivityResult(this,requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this,requestCode,permissions,grantResults);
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
}
