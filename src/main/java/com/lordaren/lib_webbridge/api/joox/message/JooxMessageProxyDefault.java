/*
 * Default message proxy. Each action logs the request, registers or unregisters its event name
 * with the bridge context's event register, replies at once with an empty DefaultResponse through
 * the plugin's result callback, and returns true. Lifecycle hooks are empty; permission and
 * activity results go to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class JooxMessageProxyDefault implements JooxMessageProxy {



    private static final String TAG = "JooxMessageProxyDefault";


    @Override
    public boolean doActionRegisterwillAppear(final BridgeRequest<WillAppearReq, DefaultResponse> jooxMessageRequest1) {
        // Registers willAppear, the same name JooxMessageEventDefault sends, so the page can
        // receive that event. Registration happens before the reply.
        WebLogger.info(TAG,"user default impl,"+jooxMessageRequest1.value.toString());
        //注册事件
        jooxMessageRequest1.context.getEventRegister().registerEvent("willAppear");
        //回调接口调用方
        jooxMessageRequest1.callback.callback(new DefaultResponse());
        // Returned as-is by the plugin's onEvent, after the reply has already been sent
        // synchronously.
        return true;
    }

    @Override
    public boolean doActionUnregisterwillAppear(final BridgeRequest<DefaultRequest, DefaultResponse> jooxMessageRequest2) {
        // Unregisters the same willAppear name that the register action added, then replies.
        WebLogger.info(TAG,"user default impl,"+jooxMessageRequest2.value.toString());
        //注销事件
        jooxMessageRequest2.context.getEventRegister().unregisterEvent("willAppear");
        //回调接口调用方
        jooxMessageRequest2.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterdisappear(final BridgeRequest<DisappearReq, DefaultResponse> jooxMessageRequest3) {
        // Register disappear follows the willAppear pattern, using the disappear event name.
        WebLogger.info(TAG,"user default impl,"+jooxMessageRequest3.value.toString());
        //注册事件
        jooxMessageRequest3.context.getEventRegister().registerEvent("disappear");
        //回调接口调用方
        jooxMessageRequest3.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterdisappear(final BridgeRequest<DefaultRequest, DefaultResponse> jooxMessageRequest4) {
        // Removes the disappear registration and replies with an empty response, so the page gets
        // code 0.
        WebLogger.info(TAG,"user default impl,"+jooxMessageRequest4.value.toString());
        //注销事件
        jooxMessageRequest4.context.getEventRegister().unregisterEvent("disappear");
        //回调接口调用方
        jooxMessageRequest4.callback.callback(new DefaultResponse());
        return true;
    }




    /*  生命周期通知   */

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    /*  权限申请、activity跳转返回   */

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands this proxy to PluginDispatcher so the permission result reaches it.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }


}
