/*
 * Default fallback for the KTV room activity-entry bridge actions. Lifecycle hooks do nothing, and
 * activity and permission results are forwarded to PluginDispatcher with this object as target.
 * The register actions add the event name "ActivityEntryMsg" or "PackageActivity" to the request
 * context's event register, and the unregister actions remove the same name, so each register and
 * unregister pair must use identical strings. These four actions reply at once with an empty
 * DefaultResponse and return true. Package tap and system message only log and return false. Every
 * action calls request.value.toString(), so the request value must not be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * KtvRoomModule的默认Proxy
 */

public class KtvRoomModuleIActivityEntryProxyDefault implements KtvRoomModuleIActivityEntryProxy {

    private static final String TAG = "KtvRoomModuleIActivityEntryProxyDefault";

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * The event is registered before the reply, so by the time the page gets its callback the name
     * is already in the register.
     */
    @Override
    public boolean doActionRegisterActivityEntryMsg(BridgeRequest<ActivityEntryMsgReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("ActivityEntryMsg");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * "PackageActivity" is the same string as PackageActivityRspEventMsg.EVENT_NAME.
     */
    @Override
    public boolean doActionRegisterPackageActivity(BridgeRequest<PackageActivityReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().registerEvent("PackageActivity");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterActivityEntryMsg(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("ActivityEntryMsg");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterPackageActivity(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        request.context.getEventRegister().unregisterEvent("PackageActivity");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Unlike the register actions, this never invokes the request's callback, so the caller only
     * gets the false return.
     */
    @Override
    public boolean doActionPackageTap(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionShowSystemMsg(BridgeRequest<ShowSystemMsgReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }
}
