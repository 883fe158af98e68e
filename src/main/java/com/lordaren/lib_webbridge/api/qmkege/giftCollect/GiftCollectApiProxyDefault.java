/*
 * A GiftCollectApiProxy that handles nothing. doActionGetCurrentSingerUid only logs the request
 * value and returns false, so GiftCollectPlugin reports the action as unprocessed and never
 * invokes the callback. onCreate, onDestroy, onResume and onPause are empty. Activity and
 * permission results are passed straight to PluginDispatcher together with this instance.
 */
package com.lordaren.lib_webbridge.api.qmkege.giftCollect;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class GiftCollectApiProxyDefault implements GiftCollectApiProxy{

    private static final String TAG = "giftCollectApiProxyDefault";
    @Override
    public boolean doActionGetCurrentSingerUid(BridgeRequest<DefaultRequest, GetCurrentSingerUidRes> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // The result is not handled here; PluginDispatcher receives it with this proxy as the
        // target, and the permission hook below works the same way.
        PluginDispatcher.dispatchActivityResult(this, i, i1, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        PluginDispatcher.dispatchPermissionsResult(this, i, strings, ints);
    }
}
