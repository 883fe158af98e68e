/*
 * Contract the message plugin calls for its two actions. Each method takes the decoded request and
 * result callback inside a BridgeRequest and returns the boolean that onEvent passes back. It also
 * restates the LifecyclePlugin hooks, so an implementation receives lifecycle, activity-result and
 * permission callbacks.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WesingMessageProxy extends LifecyclePlugin {
    /**
     * The implementation answers the page by calling request.callback, at once or later.
     */
    boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> request);
    boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> request);
    @Override
    void onCreate(BridgeContext bridgeContext);
    @Override
    void onResume(BridgeContext bridgeContext);
    @Override
    void onPause(BridgeContext bridgeContext);
    @Override
    void onDestroy(BridgeContext bridgeContext);
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
