/*
 * Contract a host app implements to serve the message bridge actions, plus the lifecycle,
 * activity-result and permission hooks. Each doAction method receives the request built by
 * MessagePlugin, with typed request and response types per action. It returns true when the
 * business side handles the call and false when the SDK does, and it sends data back through the
 * request's callback.
 */
package com.lordaren.lib_webbridge.api.qmkege.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface MessageApiProxy extends LifecyclePlugin {
    /**
     * getMessageFromNative
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionGetMessageFromNative(BridgeRequest<MessageReq, MessageRsp> request);
    /**
     * getNoRsp
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionGetNoRsp(BridgeRequest<DefaultRequest, DefaultResponse> request);
    /**
     * getComplexMessage
     * @param request 请求参数
     * @return true，业务方处理  false sdk处理
     */
    boolean doActionGetComplexMessage(BridgeRequest<ComplexReq, ComplexRsp> request);
    
    /**
     * Lifecycle hooks receive the bridge context of the page hosting the plugin.
     */
    void onCreate(BridgeContext bridgeContext);

    void onResume(BridgeContext bridgeContext);

    void onPause(BridgeContext bridgeContext);

    void onDestroy(BridgeContext bridgeContext);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
