/*
 * Fallback proxy for the page-data actions. Only the register and unregister actions do real work.
 * They add or remove the onMiniGameAuthorize event in the request context's event register, answer
 * at once with an empty DefaultResponse, and return true. The seven other actions log the request
 * and return false without calling back, so the page gets no reply from them. The lifecycle hooks
 * are empty, and activity and permission results are forwarded to PluginDispatcher with this
 * instance.
 */
package com.lordaren.lib_webbridge.api.qmkege.pagedata;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class PageDataApiProxyDefault implements PageDataApiProxy {

    private static final String TAG = "PageDataApiProxyDefault";

    @Override
    public boolean doActionRegisteronMiniGameAuthorize(BridgeRequest<OnMiniGameAuthorizeReq, DefaultResponse> request) {
        // request.value is read before registering, so a null parsed body throws here and the
        // event is never registered.
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // PAGEDATA_EVENT_1 equals OnMiniGameAuthorizeRspEventMsg.EVENT_NAME, so the name
        // registered here is the one PageDataEventDefault later sends under.
        request.context.getEventRegister().registerEvent(PageDataEventDefault.PAGEDATA_EVENT_1);
        // The callback fires synchronously, before true is returned, so the page is answered as
        // soon as registration is done.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMiniGameAuthorize(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes the same event name that the register action added; the page is answered right
        // after.
        request.context.getEventRegister().unregisterEvent(PageDataEventDefault.PAGEDATA_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionGetCurEnvInfoWithoutCache(BridgeRequest<DefaultRequest, EnvInfoWithoutCacheRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Returning false without a callback leaves the request unanswered by this class.
        return false;

    }

    @Override
    public boolean doActionGetCurrentEnvInfo(BridgeRequest<DefaultRequest, EnvInfoRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionGetPreviewPageData(BridgeRequest<DefaultRequest, PreviewPageRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionNotifyFlowCardBuy(BridgeRequest<NotifyFlowCardBuyReq, NotifyFlowCardBuyRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionNotifyMessageNumberFold(BridgeRequest<NotifyMessageNumberFoldReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionNotifyMiniGameAuthorize(BridgeRequest<NotifyMiniGameAuthorizeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public boolean doActionNotifyVIPDataPlateChange(BridgeRequest<NotifyVIPDataPlateChangeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;

    }

    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onDestroy(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are routed through the dispatcher with this proxy as the target.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results follow the same dispatcher route as activity results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
