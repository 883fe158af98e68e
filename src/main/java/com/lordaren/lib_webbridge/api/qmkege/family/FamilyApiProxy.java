/*
 * Contract that FamilyPlugin calls for its two page actions. Each action takes a BridgeRequest
 * that pairs the typed request with a DefaultResponse result callback. The boolean it returns is
 * passed straight back as the plugin's onEvent result. The LifecyclePlugin hooks are restated so
 * that an implementation receives lifecycle, activity-result and permission-result events.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface FamilyApiProxy extends LifecyclePlugin {

    /**
    * 前端接口， 改变标题字体颜色
    * @param  bridgeRequest
    */
    boolean doActionChangeTitleColor(BridgeRequest<ColorReq, DefaultResponse> bridgeRequest);

    /**
     * 前端接口， 设置侧边栏
     * @param  bridgeRequest
     */
    boolean doActionSetSideBar(BridgeRequest<SliderReq, DefaultResponse> bridgeRequest);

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
