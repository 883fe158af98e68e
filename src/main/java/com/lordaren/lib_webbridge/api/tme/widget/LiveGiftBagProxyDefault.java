/*
 * Supplies fallback handling for the gift-bag actions when no host implementation replaces it. The
 * six register and unregister actions log the request, add or remove a named event on the request
 * context's event register, answer with an empty DefaultResponse and report the action as handled.
 * The size, open and send-package actions only log and return false without calling the callback.
 * The lifecycle hooks do nothing, except activity and permission results, which go to
 * PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class LiveGiftBagProxyDefault implements LiveGiftBagProxy {
 
	private static final String TAG = "LiveGiftBagProxyDefault";
 
	@Override
	public boolean doActionRegisterCurNewUserHasGetGiftBagEvent(BridgeRequest<CurNewUserHasGetGiftBagEventReq, DefaultResponse> request) {
		// request.value must be non-null, since toString is called on it before anything else.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// This name must match the one used when the event is sent;
		// UpdatePackageLisEventRspEventMsg.EVENT_NAME, for example, is "UpdatePackageLisEvent".
		request.context.getEventRegister().registerEvent("CurNewUserHasGetGiftBagEvent");
		// The web side gets an empty success response only after the registration is made.
		request.callback.callback(new DefaultResponse());
		// Returning true tells the dispatcher the action was handled here.
		return true;
	}
 
	@Override
	public boolean doActionRegisterCurUserHasGetGiftBagEvent(BridgeRequest<CurUserHasGetGiftBagEventReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		request.context.getEventRegister().registerEvent("CurUserHasGetGiftBagEvent");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionRegisterUpdatePackageLisEvent(BridgeRequest<UpdatePackageLisEventReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		request.context.getEventRegister().registerEvent("UpdatePackageLisEvent");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionUnregisterCurNewUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Removing the same name added by the matching register action stops further delivery of
		// that event.
		request.context.getEventRegister().unregisterEvent("CurNewUserHasGetGiftBagEvent");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionUnregisterCurUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		request.context.getEventRegister().unregisterEvent("CurUserHasGetGiftBagEvent");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionUnregisterUpdatePackageLisEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		request.context.getEventRegister().unregisterEvent("UpdatePackageLisEvent");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionChangeWidgetWebviewSize(BridgeRequest<ChangeWidgetWebviewSizeReq, ChangeWidgetWebviewSizeRsp> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Returning false marks the action unhandled, and no callback is made, so the page gets no
		// reply from this default.
		return false;
	}
 
	@Override
	public boolean doActionOpenGiftBag(BridgeRequest<OpenGiftBagRep, OpenGiftBagRsp> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}
 
	@Override
	public boolean doActionSendPackageList(BridgeRequest<SendPackageListReq, DefaultResponse> request){
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}
 
	@Override
	public void onCreate(BridgeContext bridgeContext) {
 
	}

	@Override
	public void onResume(BridgeContext bridgeContext) {
 
	}

	@Override
	public void onPause(BridgeContext bridgeContext) {
 
	}

	@Override
	public void onDestroy(BridgeContext bridgeContext) {
 
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results are not handled here but passed with this proxy to PluginDispatcher.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
