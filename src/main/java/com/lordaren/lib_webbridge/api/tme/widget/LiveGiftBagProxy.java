/*
 * Defines the gift-bag actions a bridge plugin hands to native code, together with the plugin
 * lifecycle callbacks. Each doAction method takes a BridgeRequest whose type parameters fix the
 * parsed request type and the response type passed to its callback. The boolean result reports
 * whether the action was handled. Register and unregister actions come in pairs per event name,
 * and the unregister forms need only a DefaultRequest. Every lifecycle method is redeclared from
 * LifecyclePlugin, so any implementation must supply all of them.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface LiveGiftBagProxy extends LifecyclePlugin {
 
	/**
	 * Paired with doActionUnregisterCurNewUserHasGetGiftBagEvent, which takes a plain
	 * DefaultRequest.
	 */
	boolean doActionRegisterCurNewUserHasGetGiftBagEvent(BridgeRequest<CurNewUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest);
 
	boolean doActionRegisterCurUserHasGetGiftBagEvent(BridgeRequest<CurUserHasGetGiftBagEventReq, DefaultResponse> bridgeRequest);
 
	boolean doActionRegisterUpdatePackageLisEvent(BridgeRequest<UpdatePackageLisEventReq, DefaultResponse> bridgeRequest);
 
	boolean doActionUnregisterCurNewUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
 
	boolean doActionUnregisterCurUserHasGetGiftBagEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
 
	boolean doActionUnregisterUpdatePackageLisEvent(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
 
	/**
	 * Unlike the register actions, this one answers with its own ChangeWidgetWebviewSizeRsp type.
	 */
	boolean doActionChangeWidgetWebviewSize(BridgeRequest<ChangeWidgetWebviewSizeReq, ChangeWidgetWebviewSizeRsp> bridgeRequest);
 
	boolean doActionOpenGiftBag(BridgeRequest<OpenGiftBagRep, OpenGiftBagRsp> bridgeRequest);
 
	boolean doActionSendPackageList(BridgeRequest<SendPackageListReq, DefaultResponse> bridgeRequest);
 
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
