/*
 * Contract the host implements to carry out the three common actions, plus the lifecycle and
 * result hooks of LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface TmeCommonProxy extends LifecyclePlugin
{
    /**
     * Each doAction method should answer through the request's callback; its boolean is returned
     * by TmeCommonPlugin.onEvent.
     */
    boolean doActionSendGift(BridgeRequest<SendGiftReq, SendGiftRsp> bridgeRequest);
    boolean doActionGetDevicePerformanceInfo(BridgeRequest<DefaultRequest, GetDevicePerformanceInfoRsp> bridgeRequest);
    boolean doActionShowPayPopup(BridgeRequest<DefaultRequest, ShowPayPopupRsp> bridgeRequest);

    /**
     * Lifecycle hooks are redeclared so every implementation must provide them explicitly.
     */
    @Override
    void onCreate(BridgeContext context);
    @Override
    void onDestroy(BridgeContext context);
    @Override
    void onPause(BridgeContext context);
    @Override
    void onResume(BridgeContext context);
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent intent);
    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
