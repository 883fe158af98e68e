/*
 * Fallback GiftShortCutApiProxy that does not handle quickSendGift. It logs the request value and
 * returns false, never calling the result callback, so the page gets no reply from this class.
 * Activity-result and permission-result events are handed to PluginDispatcher with this instance;
 * the other lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class GiftShortCutApiProxyDefault implements GiftShortCutApiProxy {

    private static final String TAG = "GiftShortCutApiProxyDefault";
    @Override
    public boolean doActionQuickSendGift(BridgeRequest<QuickSendInfoReq, DefaultResponse> bridgeRequest) {
        // bridgeRequest.value is the QuickSendInfoReq that GiftShortCutPlugin built from the
        // page's JSON.
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // This false becomes GiftShortCutPlugin.onEvent's result for quickSendGift.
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
