/*
 * Fallback TmetownProxy implementation. Its lifecycle hooks do nothing, and activity and
 * permission results go to PluginDispatcher with this object passed along. Most actions only log
 * the request value and return false without touching the request's callback. The two town-state
 * actions differ: they register or unregister TownStateEventRspEventMsg.EVENT_NAME on the request
 * context's event register, answer at once with an empty DefaultResponse, and return true. Both
 * use the same constant, so the register and unregister calls name the same event.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class TmetownProxyDefault implements TmetownProxy {

    /**
     * Tag passed to every WebLogger call in this class.
     */
    private static final String TAG = "tmetownProxyDefault";

    public TmetownProxyDefault() {
    }





    /**
     * Empty, like the other lifecycle hooks: this class holds no state to set up or release.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Passes this proxy and the raw result values to PluginDispatcher; nothing is handled
        // locally.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public boolean doActionToast(BridgeRequest<ToastReq, DefaultResponse> request) {
        // Same pattern as each stub action below: request.value must be non-null because toString
        // is called on it, request.callback is never invoked, and false is returned.
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionLyricHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionLyricShow(BridgeRequest<LyricShowReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionScreenHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionScreenShow(BridgeRequest<ScreenShowReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionSetOriginalState(BridgeRequest<SetOriginalStateReq, SetOriginalStateRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionSetTone(BridgeRequest<SetToneReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionSwitchGameType(BridgeRequest<SwitchGameTypeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionTownSendGift(BridgeRequest<TownSendGiftReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionTunePanelHide(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionTunePanelShow(BridgeRequest<TunePanelShowReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());

        return false;
    }

    @Override
    public boolean doActionUnregisterTownStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes the event name before replying, so the success response is sent only after the
        // unregister call has run.
        request.context.getEventRegister().unregisterEvent(TownStateEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterTownStateEvent(BridgeRequest<TownStateEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Registers the event name first and then calls back with an empty DefaultResponse,
        // returning true where the stub actions return false.
        request.context.getEventRegister().registerEvent(TownStateEventRspEventMsg.EVENT_NAME);
        request.callback.callback(new DefaultResponse());
        return true;
    }
}
