/*
 * Contract a host implements to serve the fetchWithBuffer web action and to receive the bridge
 * lifecycle callbacks of LifecyclePlugin, which are all redeclared here. RequestPlugin builds the
 * BridgeRequest and returns whatever boolean the action method gives back as its own onEvent
 * result.
 */
package com.lordaren.lib_webbridge.api.town.request;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface RequestApiProxy extends LifecyclePlugin {

    boolean doActionWebandfetchWithBuffer(BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);
}
