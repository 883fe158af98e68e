/*
 * Declares what KtvRoomModuleIActivityEntryPlugin calls: one doAction method per page action, plus
 * the LifecyclePlugin hooks. Each method gets a BridgeRequest that pairs the parsed request with a
 * result callback. It returns a boolean that the plugin passes back from onEvent.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface KtvRoomModuleIActivityEntryProxy extends LifecyclePlugin {

    /**
     * Implementations reply to the page only through the BridgeRequest's result callback; the
     * plugin sends nothing on its own.
     */
    boolean doActionPackageTap(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionShowSystemMsg(BridgeRequest<ShowSystemMsgReq, DefaultResponse> bridgeRequest);
    boolean doActionRegisterActivityEntryMsg(BridgeRequest<ActivityEntryMsgReq, DefaultResponse> bridgeRequest);
    boolean doActionUnregisterActivityEntryMsg(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
    boolean doActionRegisterPackageActivity(BridgeRequest<PackageActivityReq, DefaultResponse> bridgeRequest);

    /**
     * Both unregister methods take only DefaultRequest, so they see no payload beyond the fields
     * it has.
     */
    boolean doActionUnregisterPackageActivity(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    // ------------------------------LIFE CYCLE START------------------------------------------
    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int i, int i1, Intent intent);

    @Override
    void onRequestPermissionsResult(int i, String[] strings, int[] ints);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);
    // ------------------------------LIFE CYCLE END------------------------------------------
}
