/*
 * Contract for handling the "stageEffectSetSettings" action forwarded by StageSettingsPlugin,
 * alongside the redeclared LifecyclePlugin callbacks. The doAction method gets the parsed
 * StageEffectSetSettingsReq and a callback taking a DefaultResponse. Its boolean becomes the
 * plugin's onEvent result.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface StageSettingsApiProxy extends LifecyclePlugin {
    /**
     * 舞台特效设置
     */
    boolean doActionStageEffectSetSettings(BridgeRequest<StageEffectSetSettingsReq, DefaultResponse> req);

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
