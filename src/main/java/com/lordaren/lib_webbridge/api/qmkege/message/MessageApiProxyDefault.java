/*
 * Fallback message proxy that handles none of the actions itself. Each doAction method logs the
 * parsed request and returns false, so handling is left to the SDK side, and it does not call the
 * request's result callback. The lifecycle hooks are empty. Activity and permission results are
 * forwarded to PluginDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class MessageApiProxyDefault implements MessageApiProxy {

    // Tag
    private static final String TAG = "MessageApiProxyDefault";

    @Override
    public boolean doActionGetMessageFromNative(BridgeRequest<MessageReq, MessageRsp> request) {
        // Logs the parsed MessageReq through request.value's toString. false tells the caller that
        // the SDK side handles getMessageFromNative.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetNoRsp(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetComplexMessage(BridgeRequest<ComplexReq, ComplexRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
    
    /**
     * Nothing is held per page, so the lifecycle events need no work here.
     */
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
        // Forwards this proxy and the unchanged result arguments to PluginDispatcher.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results use the same forwarding as activity results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
