/*
 * Declares what a town recharge proxy must implement: the recharge action itself, plus every
 * lifecycle callback redeclared from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.town;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface TownRechargeProxy extends LifecyclePlugin {
    /**
     * Receives the parsed request with its result callback; TownRechargePlugin returns this
     * boolean as its own onEvent result.
     */
    boolean doActionTownRecharge(BridgeRequest<TownRechargeReq, TownRechargeRsp> req);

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
