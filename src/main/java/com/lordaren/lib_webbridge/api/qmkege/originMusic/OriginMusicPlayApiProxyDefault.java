/*
 * Fallback proxy for the two music actions. Both actions log the parsed request and return false
 * without touching the callback, so the plugin's onEvent reports false and the page gets no reply
 * from this class. onCreate, onDestroy, onPause and onResume do nothing. Activity and permission
 * results are handed to PluginDispatcher along with this instance.
 */
package com.lordaren.lib_webbridge.api.qmkege.originMusic;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class OriginMusicPlayApiProxyDefault implements OriginMusicPlayApiProxy {

    private static final String TAG = "OriginMusicPlayApiProxyDefault";

    @Override
    public boolean doActionPlayOriginMusic(BridgeRequest<PlayOriginMusicReq, DefaultResponse> request) {
        // request.value is dereferenced here, so a request whose JSON parsed to null throws
        // instead of returning false.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionAddOriginMusicToPlayList(BridgeRequest<AddOriginMusicToPlayListReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy as the target so the dispatcher can route the result.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
