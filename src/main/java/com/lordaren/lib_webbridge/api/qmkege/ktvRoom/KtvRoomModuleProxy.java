/*
 * Contract a host implements to handle the two KTV room exit actions forwarded by
 * KtvRoomModulePlugin, plus the LifecyclePlugin callbacks it redeclares. Each doAction method
 * receives the parsed ExitRoomReq and a callback expecting a DefaultResponse. Its boolean is
 * returned as the plugin's onEvent result.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * KTVROOM模块
 */
public interface KtvRoomModuleProxy extends LifecyclePlugin {

    /**
     * 退出社交ktvroom
     */
    boolean doActionExitSocialKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> request);

    /**
     * 普通退出ktvroom
     */
    boolean doActionExitKtvRoom(BridgeRequest<ExitRoomReq, DefaultResponse> request);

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
