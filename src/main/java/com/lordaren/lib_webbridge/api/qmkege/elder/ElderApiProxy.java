package com.lordaren.lib_webbridge.api.qmkege.elder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Host-side handlers for the Elder module; each doAction returns whether it was handled and must
 * reply through request's callback.
 */
public interface ElderApiProxy extends LifecyclePlugin {
    /**
     * 获取长辈模式状态
     *
     * @param request the request
     * @return the boolean
     */
    boolean doActionGetEldersModeStatus(BridgeRequest<DefaultRequest, ElderModeStatusRsp> request);

    /**
     * 监听长辈模式状态
     *
     * @param request the request
     * @return the boolean
     */
    boolean doActionOnEldersModeStatusChanged(BridgeRequest<ElderModeStatusReq, DefaultResponse> request);

    /**
     * 打开长辈模式设置页面
     *
     * @param request the request
     * @return the boolean
     */
    boolean doActionOpenEldersModeSetting(BridgeRequest<DefaultRequest, DefaultResponse> request);

    // ON_CREATE
    @Override
    public void onCreate(BridgeContext context);

    // ON_PAUSE
    @Override
    public void onPause(BridgeContext context);

    // ON_RESUME
    @Override
    public void onResume(BridgeContext context);

    // ON_DESTROY
    @Override
    public void onDestroy(BridgeContext context);

    // ACTIVITY_RESULT
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    // PERMISSION_REQUEST
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
