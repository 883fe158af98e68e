/*
 * Default ContainerApiProxy: doActionGetSize only logs the request value and returns false, and it
 * never invokes the request's result callback, so no reply reaches the page from here. The four
 * lifecycle hooks do nothing. Activity results and permission results are passed on to
 * PluginDispatcher, with this proxy as the first argument.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class ContainerApiProxyDefault implements ContainerApiProxy {
    private static final String TAG = "ContainerApiProxyDefault";

    @Override
    public boolean doActionGetSize(BridgeRequest<GetSizeReq, GetSizeRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        // This value becomes the return value of ContainerPlugin.onEvent for getSize.
        return false;
    }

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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
