/*
 * Fallback GiftApiProxy that does not handle sendGiftPackageSuccess. It logs the request value and
 * returns false without calling the result callback, so the page gets no reply from this class.
 * Activity-result and permission-result events are passed to PluginDispatcher with this instance.
 * The remaining lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class GiftApiProxyDefault implements GiftApiProxy {

    private static final String TAG = "GiftApiProxyDefault";
    @Override
    public boolean doActionSendGiftPackageSuccess(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // This false becomes GiftPlugin.onEvent's result for the action.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy along with the result code and intent unchanged.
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
