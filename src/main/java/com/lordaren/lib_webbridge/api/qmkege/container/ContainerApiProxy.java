/*
 * Contract that the container plugin calls for the getSize action, plus the lifecycle hooks
 * inherited from LifecyclePlugin. ContainerPlugin builds a BridgeRequest from the page's JSON and
 * passes it to doActionGetSize. The request carries the callback that turns a GetSizeRsp or an
 * error into the page reply. The boolean an implementation returns becomes ContainerPlugin's own
 * event result.
 */
package com.lordaren.lib_webbridge.api.qmkege.container;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface ContainerApiProxy extends LifecyclePlugin {
    /**
     * 获取容器尺寸
     *
     * @param request the request
     * @return the boolean
     */
    boolean doActionGetSize(BridgeRequest<GetSizeReq, GetSizeRsp> request);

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
