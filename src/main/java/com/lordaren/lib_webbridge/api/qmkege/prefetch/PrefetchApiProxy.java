/*
 * Hook through which the host app serves the getData prefetch action, alongside the lifecycle
 * callbacks of LifecyclePlugin redeclared here. doActionGetData receives a request wrapper whose
 * result callback sends the answer back to the page. Its boolean return is passed straight through
 * as the result of PrefetchPlugin's onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface PrefetchApiProxy extends LifecyclePlugin {

    boolean doActionGetData(BridgeRequest<PrefetchReq, PrefetchRsp> bridgeRequest);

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
