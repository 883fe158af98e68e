/*
 * Fallback DeviceProxy that handles every action the same way: it logs the incoming request
 * payload through WebLogger and returns false, without filling in the response. The four
 * BridgeContext lifecycle callbacks do nothing. Activity results and permission results are handed
 * to PluginDispatcher, together with this proxy. It holds no per-request state, so one instance
 * can take any number of calls.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class DeviceProxyDefault implements DeviceProxy {
    private static final String TAG = "DeviceProxyDefault";

    @Override
    public boolean doActionCheckAppShouldUpdate(BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp> value) {
        // value and value.value must be non-null here, because toString is called on the request
        // payload before anything else. The logged text is "user default impl," followed by that
        // payload's toString output.
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionClearCache(BridgeRequest<ClearCacheReq, DefaultResponse> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionClearData(BridgeRequest<ClearDataReq, DefaultResponse> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionDeleteData(BridgeRequest<DeleteDataReq, DefaultResponse> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetCacheInfo(BridgeRequest<DefaultRequest, GetCacheInfoRsp> value) {
        // Follows the same log-and-false path as above, so GetCacheInfoRsp, with its size and
        // files fields, is left untouched.
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetDeviceBaseInfo(BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionGetPerformanceInfo(BridgeRequest<DefaultRequest, GetPerformanceInfoRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionPhotograph(BridgeRequest<DefaultRequest, PhotographRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionReadData(BridgeRequest<ReadDataReq, ReadDataRsp> value) {
        // ReadDataRsp stays unset, so host, key and data are not echoed back to the caller by this
        // default.
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionShowKeyboard(BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionUploadAvatar(BridgeRequest<DefaultRequest, UploadAvatarRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionUploadImage(BridgeRequest<UploadImageReq, UploadImageRsp> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionUploadLog(BridgeRequest<DefaultRequest, DefaultResponse> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionVibrate(BridgeRequest<VibrateReq, DefaultResponse> value) {
        // The requested vibration time is only logged, and nothing here triggers a vibration.
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionWriteData(BridgeRequest<WriteDataReq, DefaultResponse> value) {
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    @Override
    public boolean doActionWritelog(BridgeRequest<WriteLogReq, DefaultResponse> value) {
        // Keeps the Writelog spelling that DeviceProxy declares, so this method is an override.
        WebLogger.info("DeviceProxyDefault", "user default impl," + value.value.toString());
        return false;
    }

    /**
     * Empty, because the class has no state to set up or release across the lifecycle.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the activity result to PluginDispatcher with this proxy as the target, and no
        // request-code check happens here.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results take the same route, passing the arrays through unchanged alongside
        // this proxy.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
