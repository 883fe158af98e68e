/*
 * Supplies fallback live-widget handling that subscribes or unsubscribes the page from the
 * ChangeWidgetWebviewDisplay event on the request context's event register. Each action answers
 * with an empty DefaultResponse and returns true. The lifecycle hooks do nothing except forward
 * activity and permission results to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class LiveWidgetProxyDefault implements LiveWidgetProxy {
 
	private static final String TAG = "liveWidgetProxyDefault";
 
	@Override
	public boolean doActionRegisterChangeWidgetWebviewDisplay(BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> request) {
		// request.value must be non-null, since toString is called on it.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// The name matches LiveWidgetEventDefault.LIVEWIDGET_EVENT_1, the event that class sends.
		request.context.getEventRegister().registerEvent("ChangeWidgetWebviewDisplay");
		request.callback.callback(new DefaultResponse());
		return true;
	}
 
	@Override
	public boolean doActionUnregisterChangeWidgetWebviewDisplay(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Unregistering the same name stops delivery of that event to this context.
		request.context.getEventRegister().unregisterEvent("ChangeWidgetWebviewDisplay");
		request.callback.callback(new DefaultResponse());
		return true;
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
		// Activity results are passed with this proxy to PluginDispatcher.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
