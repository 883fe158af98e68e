/*
 * Fallback common proxy. Each action only logs the request value and returns false, without
 * calling request.callback, so the plugin never sends the page a reply for these actions. The
 * lifecycle hooks are empty, except activity results and permission results, which are forwarded
 * to PluginDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WesingCommonProxyDefault implements WesingCommonProxy {

    private static final String TAG = "WesingCommonProxyDefault";

    @Override
    public boolean doActionWebLog(BridgeRequest<WebLogRequest, WebLogResponse> request) {
        // request.callback is left uncompleted, so the page's callback id receives no answer and
        // onEvent reports false.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenVisitorListPop(BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOpenSelfUgcList(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }


    @Override
    public void onCreate(BridgeContext context){

    }

    @Override
    public void onResume(BridgeContext context){

    }

    @Override
    public void onPause(BridgeContext context){

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Passes the result unchanged to PluginDispatcher, with this proxy named as the receiver.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy(BridgeContext context){

    }
}
