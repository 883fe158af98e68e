/*
 * Contract the Joox message plugin calls. It has one method per register or unregister action for
 * the willAppear and disappear events, plus the LifecyclePlugin hooks. Each method takes the
 * parsed request with its reply callback and returns the value onEvent passes back.
 */
package com.lordaren.lib_webbridge.api.joox.message;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.joox.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.joox.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface JooxMessageProxy extends LifecyclePlugin {

    boolean doActionRegisterwillAppear(BridgeRequest<WillAppearReq, DefaultResponse> jooxMessageRequest1);

    /**
     * Unregister calls get a plain DefaultRequest because they carry no instance id.
     */
    boolean doActionUnregisterwillAppear(BridgeRequest<DefaultRequest, DefaultResponse> jooxMessageRequest2);

    boolean doActionRegisterdisappear(BridgeRequest<DisappearReq, DefaultResponse> jooxMessageRequest3);

    boolean doActionUnregisterdisappear(BridgeRequest<DefaultRequest, DefaultResponse> jooxMessageRequest4);


    /*  生命周期通知   */
    void onCreate(BridgeContext context);

    void onPause(BridgeContext context);

    void onResume(BridgeContext context);

    void onDestroy(BridgeContext context);

    /*  权限申请、activity跳转返回   */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
