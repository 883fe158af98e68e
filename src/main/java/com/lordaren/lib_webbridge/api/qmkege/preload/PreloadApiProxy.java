/*
 * Declares what a host app implements to serve the preload bridge actions: doActionLoad for load
 * and doActionGetList for getList. Each receives a BridgeRequest that carries the parsed request
 * and the callback for the reply. The lifecycle hooks and the activity and permission result hooks
 * are restated from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface PreloadApiProxy extends LifecyclePlugin {

    /**
     * 预加载
     */
    boolean doActionLoad(BridgeRequest<PreloadReq, PreloadRsp> request);

    /**
     * 获取所有已有预加载列表
     */
    boolean doActionGetList(BridgeRequest<DefaultRequest, PreloadListRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
