/*
 * Fallback town recharge proxy that performs no recharge. Its lifecycle callbacks do nothing, and
 * activity and permission results are forwarded to PluginDispatcher together with this proxy. A
 * recharge request is only logged.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class TownRechargeProxyDefault implements TownRechargeProxy{
    private static final String TAG = "TownRechargeProxyDefault";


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

    //lifycycle相关的回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        PluginDispatcher.dispatchActivityResult(this,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                    int[] grantResults){
        PluginDispatcher.dispatchPermissionsResult(this,requestCode, permissions, grantResults);

    }

    @Override
    public boolean doActionTownRecharge(BridgeRequest<TownRechargeReq, TownRechargeRsp> req) {
        // Only logs req.value and returns false, so TownRechargePlugin.onEvent returns false and
        // the result callback is never invoked from here.
        WebLogger.info(TAG, "user default impl," + req.value.toString());
        return false;
    }

}
