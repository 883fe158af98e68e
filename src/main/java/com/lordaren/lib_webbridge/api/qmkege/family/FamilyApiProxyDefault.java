/*
 * Fallback FamilyApiProxy that handles neither action. Each action logs the request value and
 * returns false, and it never calls the result callback, so this class sends the page no reply.
 * Activity-result and permission-result events are passed to PluginDispatcher together with this
 * instance. The other lifecycle hooks are empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class FamilyApiProxyDefault implements FamilyApiProxy {

    private static final String TAG = "FamilyApiProxyDefault";
    @Override
    public boolean doActionChangeTitleColor(BridgeRequest<ColorReq, DefaultResponse> bridgeRequest) {
        // bridgeRequest.value is the parsed ColorReq that FamilyPlugin built from the page's JSON.
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // This false becomes FamilyPlugin.onEvent's result for changeTitleColor.
        return false;
    }

    @Override
    public boolean doActionSetSideBar(BridgeRequest<SliderReq, DefaultResponse> bridgeRequest) {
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
        // Passes this proxy along with the raw arrays unchanged.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

}
