/*
 * Contract that the host implements to serve each open API action, plus register and unregister
 * hooks for the two open events. Each method receives a BridgeRequest with the parsed argument,
 * the bridge context and a callback for the typed reply, and it returns a boolean. Lifecycle,
 * activity and permission results arrive through the LifecyclePlugin methods declared again at the
 * end.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface OpenApiProxy extends LifecyclePlugin {

	/**
	 * Request types differ per action: actions with no argument of their own take DefaultRequest,
	 * and actions with no reply data answer with DefaultResponse.
	 */
	boolean doActionWebandsyncUserInfo(BridgeRequest<SyncUserInfoReq, DefaultResponse> request);

	boolean doActionWebandgetUserLoginInfo(BridgeRequest<DefaultRequest, GetUserLoginInfoRsp> request);

	boolean doActionWebandgetTownPhoneRedDot(BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp> request);

	boolean doActionWebandloginPop(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionWebandupdateRedDotOfHomePage(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionWebandshowTownPhoneMessageLayer(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionWebandshowTownPhoneChatLayer(BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse> request);

	boolean doActionWebandlogout(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionWebandremoveTownPhoneMessage(BridgeRequest<DefaultRequest, DefaultResponse> request);

	boolean doActionWebandsyncNewFriendMark(BridgeRequest<SyncNewFriendMarkReq, DefaultResponse> request);

	boolean doActionWebandsetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse>request);

	boolean doActionWebandgetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> request);


	/**
	 * Each register hook takes its own request type, while both unregister hooks take
	 * DefaultRequest.
	 */
	boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeRequest<OnWorldBtnDoublelClickReq, DefaultResponse> request);
	boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse> request);

	boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeRequest<DefaultRequest, DefaultResponse> request);
	boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * Declared again from LifecyclePlugin so that implementers see the full set of required
     * methods here.
     */
    @Override
    void onCreate(BridgeContext context);

    @Override
    void onResume(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
