/*
 * Provides a fallback proxy that handles none of the five actions. Each doAction method logs the
 * request's value through WebLogger and returns false, which MagicBrushPlugin then returns from
 * onEvent. The create, pause, resume and destroy hooks do nothing, while activity and permission
 * results are handed to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.tme.magicBrush;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * magicbrush插件接入方默认实现
 */
public class MagicBrushApiProxyDefault implements MagicBrushApiProxy {

    private static final  String TAG = "MagicBrushApiProxyDefault";

    @Override
    public boolean doActionRequest(BridgeRequest<MagicBrushReq,MagicBrushRsp> request) {
        // request.value is dereferenced for toString(), so a request with a null value throws
        // NullPointerException here instead of returning false.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // None of the request's callbacks are invoked, so from this implementation the page never
        // gets a code 0, -1 or -60 reply for the action.
        return false;
    }

    @Override
    public boolean doActionMultiRequest(BridgeRequest<MagicBrushMultiReq,MagicBrushMultiRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionInitMagicBrush(BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterNotifyMagicBrushInit(BridgeRequest<DefaultRequest,GetMagicBrushInitRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionOnMagicBrushInitStatus(BridgeRequest<DefaultRequest,OnMagicBrushInitStatusRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * The four lifecycle hooks are empty because this implementation keeps no state to set up or
     * release.
     */
    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result unchanged to PluginDispatcher, passing this proxy instance with it.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
