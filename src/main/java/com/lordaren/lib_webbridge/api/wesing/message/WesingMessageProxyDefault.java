/*
 * Fallback message proxy. Registering or unregistering adds or removes the "disappear" event on
 * the request context's event register, then reports an empty DefaultResponse so the page gets
 * code 0. The four lifecycle hooks do nothing, and activity and permission results go to
 * PluginDispatcher with this proxy as the target.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WesingMessageProxyDefault implements WesingMessageProxy {

    private static final String TAG = "WesingMessageProxyDefault";

    @Override
    public boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> data){
        // data.value must be non-null here, since its toString is logged.
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // The event name is the action name with its "register" prefix removed:
        // "registerdisappear" becomes "disappear".
        data.context.getEventRegister().registerEvent("disappear");
        // The reply comes after registering, so the page's callback fires only once the event is
        // in place.
        data.callback.callback(new DefaultResponse());
        return true;
    }
    @Override
    public boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> data){
        WebLogger.info(TAG, "user default impl," + data.value.toString());

        // Removes the same "disappear" name that doActionRegisterdisappear added.
        data.context.getEventRegister().unregisterEvent("disappear");
        data.callback.callback(new DefaultResponse());
        return true;
    }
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
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
