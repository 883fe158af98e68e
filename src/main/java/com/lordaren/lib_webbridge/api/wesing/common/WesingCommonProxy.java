/*
 * Host-side contract for the common actions. It has one doAction method per action; each takes the
 * BridgeRequest built by WesingCommonPlugin and returns the boolean the plugin passes back from
 * onEvent. The interface also redeclares the LifecyclePlugin create, resume, pause, result and
 * destroy hooks.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WesingCommonProxy extends LifecyclePlugin {
//wesing公共模块功能

    boolean doActionWebLog(BridgeRequest<WebLogRequest, WebLogResponse> request);

    /**
     * Receives the from_page value inside request.value and replies through request.callback.
     */
    boolean doActionOpenVisitorListPop(BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp> request);

    boolean doActionOpenSelfUgcList(BridgeRequest<DefaultRequest, DefaultResponse> request);



    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onDestroy(BridgeContext context);
}
