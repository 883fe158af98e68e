/*
 * Host-side contract for the boss-progress subscription actions. Registration receives the page's
 * instanceId inside OnUpdateBossProgressReq, while unregistration receives only a DefaultRequest.
 * Both answer with a DefaultResponse through request.callback, and the boolean result is what
 * WesingActBossPlugin returns from onEvent. The LifecyclePlugin hooks are redeclared here.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WesingActBossProxy extends LifecyclePlugin {
//boss活动

    boolean doActionRegisteronUpdateBossProgress(BridgeRequest<OnUpdateBossProgressReq, DefaultResponse> request);

    /**
     * Takes no instanceId, so an implementation cannot tell which subscriber is leaving.
     */
    boolean doActionUnregisteronUpdateBossProgress(BridgeRequest<DefaultRequest, DefaultResponse> request);



    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onDestroy(BridgeContext context);
}
