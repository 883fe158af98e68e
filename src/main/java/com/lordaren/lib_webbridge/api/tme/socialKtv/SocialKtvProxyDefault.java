/*
 * Fallback SocialKtvProxy. Its lifecycle hooks are empty, activity and permission results are
 * passed to PluginDispatcher with this proxy, and the dialog action only logs its request and
 * returns false.
 */
package com.lordaren.lib_webbridge.api.tme.socialKtv;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class SocialKtvProxyDefault implements SocialKtvProxy {

    /**
     * Tag passed to WebLogger by the dialog action.
     */
    private static final String TAG = "SocialKtvProxyDefault";

    public SocialKtvProxyDefault() {
    }





    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Passes this proxy and the raw result values to PluginDispatcher; nothing is handled
        // locally.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionShowSocialKtvUserDialog(BridgeRequest<ShowSoialKtvUserDialogReq, DefaultResponse> request) {
        // request.value must be non-null because toString is called on it. No callback is invoked,
        // so SocialKtvPlugin's result callback never fires, and false becomes onEvent's return
        // value.
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }
}
