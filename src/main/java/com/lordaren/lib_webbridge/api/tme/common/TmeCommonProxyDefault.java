/*
 * Fallback implementation of the common proxy: each action is only logged and returns false, the
 * lifecycle hooks do nothing, and activity and permission results go to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class TmeCommonProxyDefault implements TmeCommonProxy
{
    private static final String TAG = "TmeCommonProxyDefault";

    /**
     * Logs bridgeRequest.value through toString, so a null value here would throw.
     */
    @Override
    public boolean doActionSendGift(BridgeRequest<SendGiftReq, SendGiftRsp> bridgeRequest)
    {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // Returns false and never invokes the callback, so the page gets no reply for this action.
        return false;
    }

    @Override
    public boolean doActionGetDevicePerformanceInfo(BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionShowPayPopup(BridgeRequest<DefaultRequest, ShowPayPopupRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    /**
     * The four lifecycle hooks have empty bodies; this proxy holds no state to set up or release.
     */
    @Override
    public void onCreate(BridgeContext context)
    {

    }

    @Override
    public void onDestroy(BridgeContext context)
    {

    }

    @Override
    public void onPause(BridgeContext context)
    {

    }

    @Override
    public void onResume(BridgeContext context)
    {

    }



    /**
     * Passes this proxy to PluginDispatcher along with the activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    /**
     * Permission results are handed on to PluginDispatcher in the same way.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
