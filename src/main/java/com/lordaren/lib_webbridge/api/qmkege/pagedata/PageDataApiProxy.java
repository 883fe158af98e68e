package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Host-side handlers for the page data actions. Each returns whether the request was handled.
 */
public interface PageDataApiProxy extends LifecyclePlugin {

    /**
    * 获取当前环境信息（不使用缓存）
    * @param request value DefaultRequest
    * @param request callback EnvInfoWithoutCacheRsp
    **/
    boolean doActionGetCurEnvInfoWithoutCache(BridgeRequest<DefaultRequest, EnvInfoWithoutCacheRsp> request);

    /**
    * 获取当前环境信息
    * @param request value DefaultRequest
    * @param request callback EnvInfoRsp
    **/
    boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> request);

    /**
    * 获取页面数据信息
    * @param request value DefaultRequest
    * @param request callback PreviewPageRsp
    **/
    boolean doActionGetPreviewPageData(BridgeRequest<DefaultRequest, PreviewPageRsp> request);

    /**
    * 通知购买流量卡
    * @param request value NotifyFlowCardBuyReq
    * @param request callback NotifyFlowCardBuyRsp
    **/
    boolean doActionNotifyFlowCardBuy(BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> request);

    /**
    * 通知信息折叠
    * @param request value NotifyMessageNumberFoldReq
    * @param request callback DefaultResponse
    **/
    boolean doActionNotifyMessageNumberFold(BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> request);

    /**
    * 通知小游戏授权结果
    * @param request value NotifyMiniGameAuthorizeReq
    * @param request callback DefaultResponse
    **/
    boolean doActionNotifyMiniGameAuthorize(BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> request);

    /**
    * 通知资源位数据变化
    * @param request value NotifyVIPDataPlateChangeReq
    * @param request callback DefaultResponse
    **/
    boolean doActionNotifyVIPDataPlateChange(BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> request);

    /**
     * 监听小游戏授权结果
     * @param request value OnMiniGameAuthorizeReq
     * @param request callback DefaultResponse
     **/
    boolean doActionRegisteronMiniGameAuthorize(BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> request);

    /**
     * 取消监听小游戏授权结果
     * @param request value DefaultRequest
     * @param request callback DefaultResponse
     **/
    boolean doActionUnregisteronMiniGameAuthorize(BridgeRequest<DefaultRequest, DefaultResponse> request);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int resultCode, String[] permissions, int[] grant);
}
