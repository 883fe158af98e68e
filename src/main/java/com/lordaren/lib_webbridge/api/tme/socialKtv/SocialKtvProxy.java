/*
 * Contract a host implements to serve the showSocialKtvUserDialog action, plus the lifecycle and
 * activity or permission result hooks it redeclares from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.socialKtv;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface SocialKtvProxy extends LifecyclePlugin {
    /**
     * Receives the request built by SocialKtvPlugin. Its return value is the plugin's onEvent
     * result, and replies go through request.callback.
     */
    boolean doActionShowSocialKtvUserDialog(BridgeRequest<ShowSoialKtvUserDialogReq, DefaultResponse> request);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);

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
