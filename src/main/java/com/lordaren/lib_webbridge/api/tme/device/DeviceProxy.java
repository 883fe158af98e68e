/*
 * Declares the device actions a web bridge can invoke, with one doAction method per action. Each
 * method receives a BridgeRequest typed by its request payload and its response payload. Actions
 * with no input fields use DefaultRequest, and actions with no result fields use DefaultResponse.
 * Each returns a boolean, and the shown default implementation returns false for every one.
 * Because the interface extends LifecyclePlugin, implementers also receive the lifecycle callbacks
 * re-declared at the end, including activity and permission results.
 */
package com.lordaren.lib_webbridge.api.tme.device;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface DeviceProxy extends LifecyclePlugin {

    boolean doActionCheckAppShouldUpdate(BridgeRequest<DefaultRequest, CheckAppShouldUpdateRsp> value);


    boolean doActionClearCache(BridgeRequest<ClearCacheReq, DefaultResponse> value);


    boolean doActionClearData(BridgeRequest<ClearDataReq, DefaultResponse> value);


    boolean doActionDeleteData(BridgeRequest<DeleteDataReq, DefaultResponse> value);


    boolean doActionGetCacheInfo(BridgeRequest<DefaultRequest, GetCacheInfoRsp> value);


    boolean doActionGetDeviceBaseInfo(BridgeRequest<DefaultRequest, GetDeviceBaseInfoRsp> value);


    boolean doActionGetNetworkType(BridgeRequest<DefaultRequest, GetNetworkTypeRsp> value);


    boolean doActionGetPerformanceInfo(BridgeRequest<DefaultRequest, GetPerformanceInfoRsp> value);


    boolean doActionPhotograph(BridgeRequest<DefaultRequest, PhotographRsp> value);


    boolean doActionReadData(BridgeRequest<ReadDataReq, ReadDataRsp> value);


    boolean doActionShowKeyboard(BridgeRequest<ShowKeyboardReq, ShowKeyboardRsp> value);


    boolean doActionUploadAvatar(BridgeRequest<DefaultRequest, UploadAvatarRsp> value);


    boolean doActionUploadImage(BridgeRequest<UploadImageReq, UploadImageRsp> value);


    boolean doActionUploadLog(BridgeRequest<DefaultRequest, DefaultResponse> value);


    boolean doActionVibrate(BridgeRequest<VibrateReq, DefaultResponse> value);


    boolean doActionWriteData(BridgeRequest<WriteDataReq, DefaultResponse> value);


    /**
     * The method name has a lowercase l in Writelog, so implementations must use this exact
     * spelling to override it.
     */
    boolean doActionWritelog(BridgeRequest<WriteLogReq, DefaultResponse> value);

    /**
     * Unlike the other lifecycle callbacks, this one and onRequestPermissionsResult take raw
     * Android result arguments rather than a BridgeContext.
     */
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
