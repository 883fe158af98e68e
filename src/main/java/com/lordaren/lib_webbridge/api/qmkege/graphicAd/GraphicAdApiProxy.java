/*
 * Contract behind the four graphic-ad bridge actions. For each action, GraphicAdPlugin parses the
 * JSON into the matching request type, attaches a reply callback, calls the corresponding doAction
 * method and returns its boolean as the event result. Get and destroy reply with their own
 * response types, each carrying a subcode; third-party click and release reply with
 * DefaultResponse. Destroy takes only a DefaultRequest, so it names no ad position. The lifecycle
 * hooks are redeclared from LifecyclePlugin, so an implementation must supply all six.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface GraphicAdApiProxy extends LifecyclePlugin {
    /**
     * 获取广告
     *
     * @param bridgeRequest
     * @return 是否处理
     */
    boolean doActionGetGraphicAd(BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp> bridgeRequest);

    /**
     * 销毁广告
     *
     * @param bridgeRequest
     * @return 是否处理
     */
    boolean doActionDestroyGraphicAd(BridgeRequest<DefaultRequest, DestroyGraphicAdRsp> bridgeRequest);

    /**
     * 第三方广告点击
     *
     * @param bridgeRequest
     * @return 是否处理
     */
    boolean doActionGraphicAdThirdPartClick(BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse> bridgeRequest);

    /**
     * 释放广告
     *
     * @param bridgeRequest
     * @return 是否处理
     */
    boolean doActionReleaseGraphicAd(BridgeRequest<ReleaseGraphicAdReq, DefaultResponse> bridgeRequest);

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
