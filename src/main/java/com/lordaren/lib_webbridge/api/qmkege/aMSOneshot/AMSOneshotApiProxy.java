/*
 * Declares the native handlers for the four AMSOneshot page actions that AMSOneshotPlugin
 * forwards, each taking a BridgeRequest typed with that action's request and response classes. It
 * also restates the LifecyclePlugin callbacks as abstract methods that every implementation must
 * supply. goTargetPage and oneshotInfo take only a DefaultRequest.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/*
model:    AMSOneshot
desc:    
*/  
public interface AMSOneshotApiProxy extends LifecyclePlugin {

    // 上报视图数据
    boolean doActionReport(BridgeRequest<OneShotReportReq, OneShotReportRsp> bridgeRequest);

    // 关闭cover图
    boolean doActionCloseCoverImage(BridgeRequest<OneShotCloseCoverImageReq, OneShotCloseCoverImageRsp> bridgeRequest);

    // 跳转到目标页
    boolean doActionGoTargetPage(BridgeRequest<DefaultRequest, OneShotGoTargetPageRsp> bridgeRequest);

    // 查询oneshot信息
    boolean doActionOneshotInfo(BridgeRequest<DefaultRequest, OneShotInfoRsp> bridgeRequest);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
