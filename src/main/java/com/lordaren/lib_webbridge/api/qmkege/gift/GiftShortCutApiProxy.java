/*
 * Contract that GiftShortCutPlugin calls for the quickSendGift action. The action takes a
 * BridgeRequest holding a QuickSendInfoReq and a DefaultResponse result callback, and its boolean
 * becomes the plugin's onEvent result. The LifecyclePlugin hooks are restated so an implementation
 * receives lifecycle, activity-result and permission-result events.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface GiftShortCutApiProxy extends LifecyclePlugin {

    /**
    * 前端接口， 一键送礼
    * @param  bridgeRequest
    */
    boolean doActionQuickSendGift(BridgeRequest<QuickSendInfoReq, DefaultResponse> bridgeRequest);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onCreate(BridgeContext bridgeContext);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onDestroy(BridgeContext bridgeContext);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onPause(BridgeContext bridgeContext);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 对应Activity 生命周期
     */
    @Override
    void onResume(BridgeContext bridgeContext);
}
