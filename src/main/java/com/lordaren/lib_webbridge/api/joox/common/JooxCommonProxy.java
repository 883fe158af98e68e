/*
 * Contract the Joox common plugin calls for the jooxTest action, plus the lifecycle, permission
 * and activity-result hooks of a LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.joox.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface JooxCommonProxy extends LifecyclePlugin {

    /**
     * Receives the parsed request with its reply callback; the boolean is returned straight back
     * from the plugin's onEvent.
     */
    boolean doActionJooxTest(BridgeRequest<DefaultRequest, DefaultResponse> jooxTestBridgeRequest);


    /*  生命周期通知   */
    void onCreate(BridgeContext context);

    void onPause(BridgeContext context);

    void onResume(BridgeContext context);

    void onDestroy(BridgeContext context);

    /*  权限申请、activity跳转返回   */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
