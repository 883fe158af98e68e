package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Contract the host app implements to perform media actions for the bridge. MediaPlugin calls
 * doActionPauseGlobalUGCPlayer, and the LifecyclePlugin hooks are redeclared here so every
 * implementation supplies them all.
 */
public interface MediaProxy extends LifecyclePlugin {

    /**
     * The return value becomes MediaPlugin.onEvent's return; any answer for the page goes through
     * the result callback held by req1.
     */
    boolean doActionPauseGlobalUGCPlayer(BridgeRequest<DefaultRequest, DefaultResponse> req1);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
