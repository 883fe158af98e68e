/*
 * Default ElderApiProxy: each of the three elder-mode actions only logs the request value and
 * returns false, and none of them calls the request's result callback. The lifecycle hooks are
 * empty. Activity and permission results are forwarded to PluginDispatcher, with this proxy as the
 * first argument.
 */
package com.lordaren.lib_webbridge.api.qmkege.elder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class ElderApiProxyDefault implements ElderApiProxy {
    private static final String TAG = "ElderApiProxyDefault";

    @Override
    public boolean doActionGetEldersModeStatus(BridgeRequest<DefaultRequest, ElderModeStatusRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        // This false becomes ElderPlugin.onEvent's result for getEldersModeStatus.
        return false;
    }

    @Override
    public boolean doActionOnEldersModeStatusChanged(BridgeRequest<ElderModeStatusReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        // The listen request is only logged and no listener is kept, so later mode changes are not
        // reported from here.
        return false;
    }

    @Override
    public boolean doActionOpenEldersModeSetting(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        // This false is returned for openEldersModeSetting as well.
        return false;
    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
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

}
