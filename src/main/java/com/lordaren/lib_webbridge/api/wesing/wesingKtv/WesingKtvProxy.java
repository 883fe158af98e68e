/*
 * Contract the host implements for the supershowConfig bridge action: doActionSupershowConfig
 * receives the parsed request with its result callback and returns whether it handled it. The
 * lifecycle callbacks are redeclared from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WesingKtvProxy extends LifecyclePlugin {

    boolean doActionSupershowConfig(BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    @Override
    void onResume(BridgeContext bridgeContext);
}
