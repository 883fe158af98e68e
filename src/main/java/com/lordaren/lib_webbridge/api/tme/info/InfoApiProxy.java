/*
 * Defines the contract for the two info actions plus the LifecyclePlugin callbacks. InfoPlugin
 * passes each web call to an implementation of this interface, which answers later through the
 * result callback inside the BridgeRequest.
 */
package com.lordaren.lib_webbridge.api.tme.info;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface InfoApiProxy extends LifecyclePlugin {
    /**
     * Returns whether the request was taken; InfoPlugin's onEvent returns this value unchanged.
     */
    boolean doActionGetUserInfo(BridgeRequest<DefaultRequest, GetUserInfoRsp> req);
    boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> req);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
