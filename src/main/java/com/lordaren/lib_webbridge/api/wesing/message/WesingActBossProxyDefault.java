/*
 * Default boss proxy that subscribes by registering the onUpdateBossProgress event name with the
 * bridge context's event register, and replies at once. Both actions log the request, update the
 * register, complete the callback with an empty DefaultResponse and return true. The instanceId
 * from the request is not used. Activity and permission results go to PluginDispatcher; the other
 * hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class WesingActBossProxyDefault implements WesingActBossProxy {

    private static final String TAG = "WesingActBossProxyDefault";

    @Override
    public boolean doActionRegisteronUpdateBossProgress(BridgeRequest<OnUpdateBossProgressReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
                // The name is taken from WesingActBossEventDefault, so the registered name matches
                // the one its sender pushes under.
                request.context.getEventRegister().register(WesingActBossEventDefault.WESINGACTBOSS_EVENT_1);
                // An empty response makes the plugin send code 0 to the page synchronously, before
                // this method returns.
                request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronUpdateBossProgress(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
                // Removes the same name; nothing here checks that it was registered first.
                request.context.getEventRegister().unregister(WesingActBossEventDefault.WESINGACTBOSS_EVENT_1);
                // Unsubscribing is answered with code 0, just as subscribing is.
                request.callback.callback(new DefaultResponse());
        return true;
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
        // Forwards results unchanged to PluginDispatcher, naming this proxy as the receiver.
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
