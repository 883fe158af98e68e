/*
 * Default town test event proxy that adds or removes the event name on the request context's event
 * register and replies at once with an empty DefaultResponse. Its lifecycle hooks are empty, and
 * activity and permission results are passed on to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.town.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class TmeTownCommonProxyDefault implements TmeTownCommonProxy {

    private static final String TAG = "TmeTownCommonProxyDefault";


    @Override
    public boolean doActionRegistertmeTownTestEvent(BridgeRequest<TownTestEventReq, DefaultResponse> request) {
          WebLogger.info(TAG, "user default impl," + request.value.toString());
        // This string equals TownTestEventRspEventMsg.EVENT_NAME and the event name used by
        // TmeTownCommonEventDefault, so keep all three the same when renaming.
        request.context.getEventRegister().register("tmeTownTestEvent");
        DefaultResponse response = new DefaultResponse();
         // Runs the plugin's reply callback synchronously, before this method returns true.
         request.callback.callback(response);
        
        return true;
    }



    @Override
    public boolean doActionUnregistertmeTownTestEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
          WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes the name that the register action added, and replies at once with the same empty
        // DefaultResponse.
        request.context.getEventRegister().unregister("tmeTownTestEvent");
        DefaultResponse response = new DefaultResponse();
         request.callback.callback(response);
        
        return true;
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



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to PluginDispatcher together with this proxy.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
