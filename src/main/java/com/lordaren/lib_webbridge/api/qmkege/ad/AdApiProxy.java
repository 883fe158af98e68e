/*
 * Contract the host app implements to serve the three ad bridge actions. AdPlugin parses the
 * page's JSON into a request type and wraps it in a BridgeRequest with a result callback. It then
 * hands that request to one of the doAction methods, and the boolean returned becomes the return
 * value of AdPlugin.onEvent. The lifecycle hooks are redeclared from LifecyclePlugin so
 * implementers see the full set in one place.
 */
package com.lordaren.lib_webbridge.api.qmkege.ad;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * 广告
 *
 */
public interface AdApiProxy extends LifecyclePlugin {

    /**
     * 获取广告id
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.ad.GetAdIdReq}
     */
    boolean doActionGetAdId(BridgeRequest<GetAdIdReq, GetAdIdRsp> req);
    /**
     * 预加载广告
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.ad.PreloadAdReq}
     */
    boolean doActionPreloadAd(BridgeRequest<PreloadAdReq, PreloadAdRsp> req);
    /**
     * 播放广告
     * @param req 参考 {@link com.lordaren.lib_webbridge.api.qmkege.ad.ShowAdReq}
     */
    boolean doActionShowAd(BridgeRequest<ShowAdReq, ShowAdRsp> req);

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
