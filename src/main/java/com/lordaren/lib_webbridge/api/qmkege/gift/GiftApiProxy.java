/*
 * Contract that GiftPlugin calls for the sendGiftPackageSuccess action. The action takes a
 * BridgeRequest wrapping a DefaultRequest and a DefaultResponse result callback, and its boolean
 * is passed straight back as the plugin's onEvent result. The LifecyclePlugin hooks are restated
 * so an implementation gets lifecycle, activity-result and permission-result events.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface GiftApiProxy extends LifecyclePlugin {

    /**
    * 前端接口， 送礼成功通知
    * @param  bridgeRequest
    */
    boolean doActionSendGiftPackageSuccess(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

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
