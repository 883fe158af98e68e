package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * Fallback MediaProxy that does no media work. The pause action only logs the request value and
 * returns false, and the four lifecycle hooks are empty. Activity and permission results are
 * passed to PluginDispatcher together with this instance.
 */
public class MediaProxyDefault implements MediaProxy {

    private static final String TAG = "MediaProxyDefault";

    @Override
    public boolean doActionPauseGlobalUGCPlayer(BridgeRequest<DefaultRequest, DefaultResponse> req1) {
        WebLogger.info(TAG, "user default impl," + req1.value.toString());
        return false;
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
    public void onResume(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy along with the result so PluginDispatcher knows which plugin the
        // result came from.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
