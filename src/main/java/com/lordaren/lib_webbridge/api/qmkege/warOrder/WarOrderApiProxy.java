/*
 * Declares what a host app implements to serve the UpdateKtvBattleAvailableNum bridge action. It
 * takes a BridgeRequest with the parsed UpdateKtvBattleAvailableNumReq and a DefaultResponse
 * callback. The lifecycle hooks and the activity and permission result hooks are restated from
 * LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface WarOrderApiProxy extends LifecyclePlugin {

    /**
     * 更新KTV对战可用次数
     */
    boolean doActionUpdateKtvBattleAvailableNum(BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> request);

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
