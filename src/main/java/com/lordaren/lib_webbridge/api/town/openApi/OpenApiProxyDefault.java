/*
 * Fallback OpenApiProxy. The twelve plain actions only log their request and return false without
 * calling request.callback. The four event hooks add or remove an event name on the context's
 * event register and answer at once with an empty DefaultResponse. Lifecycle callbacks do nothing,
 * and activity and permission results are passed to PluginDispatcher together with this proxy.
 */
package com.lordaren.lib_webbridge.api.town.openApi;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.town.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.town.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class OpenApiProxyDefault implements OpenApiProxy {

	private static final String TAG = "OpenApiProxyDefault";

	@Override
	public boolean doActionWebandsyncUserInfo(BridgeRequest<SyncUserInfoReq, DefaultResponse> request) {
		// Logs request.value through toString and returns false. No reply is produced here, so a
		// host that wants this action to answer has to supply its own proxy.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandgetUserLoginInfo(BridgeRequest<DefaultRequest, GetUserLoginInfoRsp> request) {
		// The same log-and-false pattern: no GetUserLoginInfoRsp is built, and the callback is
		// never invoked.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandgetTownPhoneRedDot(BridgeRequest<DefaultRequest, GetTownPhoneRedDotRsp> request) {
		// No GetTownPhoneRedDotRsp is produced here; the method only logs and returns false.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandloginPop(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandupdateRedDotOfHomePage(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandshowTownPhoneMessageLayer(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandshowTownPhoneChatLayer(BridgeRequest<ShowTownPhoneChatLayerReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandlogout(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandremoveTownPhoneMessage(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandsyncNewFriendMark(BridgeRequest<SyncNewFriendMarkReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandsetTeenModeStatus(BridgeRequest<SetTeenModeStatusReq, DefaultResponse> request) {
		// Only logs the SetTeenModeStatusReq, so no teen mode state changes through this default.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionWebandgetTeenModeStatus(BridgeRequest<DefaultRequest, GetTeenModeStatusRsp> request) {
		// No GetTeenModeStatusRsp is built; the caller gets false and no callback.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}



	@Override
	public boolean doActionRegisterwebandonWorldBtnDoublelClick(BridgeRequest<OnWorldBtnDoublelClickReq, DefaultResponse> request) {
		// Adds the name to the event register before replying, so the registration is already in
		// place when the reply callback runs.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// This string equals OnWorldBtnDoublelClickRspEventMsg.EVENT_NAME, so keep the two the
		// same when renaming.
		request.context.getEventRegister().register("webandonWorldBtnDoublelClick");
		DefaultResponse response = new DefaultResponse();
		// The callback runs synchronously inside this call, before true is returned.
		request.callback.callback(response);
		return true;
	}

	@Override
	public boolean doActionRegisterwebandTownPhoneChatLayerState(BridgeRequest<TownPhoneChatLayerStateReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// The same flow as the double-click hook, applied to the chat layer state event name.
		request.context.getEventRegister().register("webandTownPhoneChatLayerState");
		DefaultResponse response = new DefaultResponse();
		request.callback.callback(response);
		return true;
	}

	@Override
	public boolean doActionUnregisterwebandonWorldBtnDoublelClick(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Removes the name that the matching register hook added; the reply is the same empty
		// DefaultResponse.
		request.context.getEventRegister().unregister("webandonWorldBtnDoublelClick");
		DefaultResponse response = new DefaultResponse();
		request.callback.callback(response);
		return true;
	}

	@Override
	public boolean doActionUnregisterwebandTownPhoneChatLayerState(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Undoes the chat layer state registration, using the same string that the register hook
		// adds.
		request.context.getEventRegister().unregister("webandTownPhoneChatLayerState");
		DefaultResponse response = new DefaultResponse();
		request.callback.callback(response);
		return true;
	}





    /**
     * The lifecycle hooks are empty, since this proxy keeps no state apart from TAG.
     */
    @Override
    public void onCreate(BridgeContext context) {

    }



    @Override
    public void onResume(BridgeContext context) {

    }



    @Override
    public void onPause(BridgeContext context) {

    }



    @Override
    public void onDestroy(BridgeContext context) {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to PluginDispatcher together with this proxy.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission results to PluginDispatcher in the same way as activity results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
