/*
 * Contract that the host implements to register and unregister the town test event. Each method
 * answers through the request's callback and returns a boolean, which TmeTownCommonPlugin passes
 * back from onEvent.
 */
package com.lordaren.lib_webbridge.api.town.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface TmeTownCommonProxy extends LifecyclePlugin {

  boolean doActionRegistertmeTownTestEvent(BridgeRequest<TownTestEventReq, DefaultResponse> request);
  boolean doActionUnregistertmeTownTestEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * Lifecycle and result hooks repeated from LifecyclePlugin so that all required methods appear
     * in one place.
     */
    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
