/*
 * Defines the native side of the live-widget display event subscription, together with the plugin
 * lifecycle callbacks. LiveWidgetPlugin builds the BridgeRequest for each action and returns the
 * boolean result of these methods.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface LiveWidgetProxy extends LifecyclePlugin {
 
	/**
	 * Takes the display request, whose callback field names the page-side reply target.
	 */
	boolean doActionRegisterChangeWidgetWebviewDisplay(BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> bridgeRequest);
 
	/**
	 * Undoes the registration; only a DefaultRequest is needed.
	 */
	boolean doActionUnregisterChangeWidgetWebviewDisplay(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);
 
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
