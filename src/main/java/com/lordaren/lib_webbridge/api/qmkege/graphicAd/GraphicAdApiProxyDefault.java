/*
 * A GraphicAdApiProxy that does nothing. Each of the four doAction methods logs the request value
 * under one TAG and returns false. GraphicAdPlugin therefore reports every graphic-ad action as
 * unprocessed, and the page gets no reply unless a different proxy is installed. onCreate,
 * onDestroy, onResume and onPause are empty. Activity and permission results are forwarded to
 * PluginDispatcher with this instance as the target.
 */
package com.lordaren.lib_webbridge.api.qmkege.graphicAd;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class GraphicAdApiProxyDefault implements GraphicAdApiProxy{

    private static final String TAG = "GraphicAdApiProxyDefault";
    @Override
    public boolean doActionGetGraphicAd(BridgeRequest<GetGraphicAdReq, GetGraphicAdRsp> bridgeRequest) {
        // Returning false without invoking the request's callback leaves the page with neither a
        // success nor an error reply.
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }
@Override
    public boolean doActionDestroyGraphicAd(BridgeRequest<DefaultRequest, DestroyGraphicAdRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }
@Override
    public boolean doActionGraphicAdThirdPartClick(BridgeRequest<GetGraphicAdThirdPartReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }
@Override
    public boolean doActionReleaseGraphicAd(BridgeRequest<ReleaseGraphicAdReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {
        // Activity results are not handled here but passed to PluginDispatcher with this proxy as
        // the target; the permission hook below does the same.
        PluginDispatcher.dispatchActivityResult(this, i, i1, intent);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        PluginDispatcher.dispatchPermissionsResult(this, i, strings, ints);
    }
}
