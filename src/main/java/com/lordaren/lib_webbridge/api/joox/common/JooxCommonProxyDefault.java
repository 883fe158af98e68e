/*
 * Default common proxy: jooxTest logs the request and returns false, and the lifecycle hooks do
 * nothing. Permission and activity results are handed to PluginDispatcher with this proxy as the
 * target.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class JooxCommonProxyDefault implements JooxCommonProxy {



    private static final String TAG = "JooxCommonProxyDefault";


    @Override
    public boolean doActionJooxTest(final BridgeRequest<DefaultRequest, DefaultResponse> jooxTestBridgeRequest) {
        WebLogger.info(TAG,"user default impl,"+jooxTestBridgeRequest.value.toString());
        return false;
    }




    /*  生命周期通知   */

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

    /*  权限申请、activity跳转返回   */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Passes this proxy along so PluginDispatcher can route the permission result to it.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results take the same route, through PluginDispatcher with this proxy.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }


}
