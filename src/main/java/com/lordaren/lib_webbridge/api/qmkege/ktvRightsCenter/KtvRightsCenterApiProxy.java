/*
 * Declares what KtvRightsCenterPlugin calls for the onSoundQualityChanged page action, together
 * with the LifecyclePlugin hooks that an implementation receives.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface KtvRightsCenterApiProxy extends LifecyclePlugin {

    /**
     * Receives the parsed request together with a result callback. The boolean becomes the
     * plugin's onEvent result, and the page gets a reply only when the implementation calls that
     * callback.
     */
    boolean doActionOnSoundQualityChanged(BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> bridgeRequest);

    // ------------------------------LIFE CYCLE START------------------------------------------
    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int i, int i1, Intent intent);

    @Override
    void onRequestPermissionsResult(int i, String[] strings, int[] ints);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);
    // ------------------------------LIFE CYCLE END------------------------------------------
}
