/*
 * Routes the two live-widget actions from the web page to native code. Each call parses the JSON
 * body into a request object and wraps it in a BridgeRequest. Its callback turns the proxy's
 * response into a JSON reply addressed to the request's callback name. The request is then handed
 * to the live-widget proxy from getProxy().getTmeProxyManager(), and the proxy's boolean becomes
 * onEvent's result. Any other action falls through to the superclass.
 */
package com.lordaren.lib_webbridge.api.tme.widget;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

/**
 * liveWidget business_plugin
 */
public class LiveWidgetPlugin extends WebBridgePlugin {
	public static final String LIVEWIDGET_ACTION_1 = "registerChangeWidgetWebviewDisplay";
	public static final String LIVEWIDGET_ACTION_2 = "unregisterChangeWidgetWebviewDisplay";
 
	private static final String TAG = "liveWidget";
 
	public LiveWidgetPlugin() {
	}
 
	@Override
	public Set<String> getActionSet() {
		// A new set is built on each call, so changes to it do not affect the plugin.
		Set<String> set = new HashSet<>();
		set.add(LIVEWIDGET_ACTION_1);
		set.add(LIVEWIDGET_ACTION_2);
		return set;
	}
 
	@Override
	public boolean onEvent(final String action, final String body, final BridgeCallback bridgeCallback) {
		if (LIVEWIDGET_ACTION_1.equals(action)) {
			// value.callback names the page-side callback, so both reply paths depend on this
			// parsed object.
			final ChangeWidgetWebviewDisplayReq value = getGson().h(body, ChangeWidgetWebviewDisplayReq.class);
			BridgeRequest<ChangeWidgetWebviewDisplayReq, DefaultResponse> bridgeRequest = new
					BridgeRequest<>(getBridgeContext(), action, value, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					FeedbackCallback map = new FeedbackCallback();
					// errCode is not forwarded; every error reply carries code -1 with the given
					// message.
					map.k("code", -1L);
					map.l("msg", errMsg);
					bridgeCallback.callbackError(value.callback, map.toString());
				}
 
				@Override
				public void callback(DefaultResponse instance) {
					try {
						// Serialising the response and parsing it back as a FeedbackCallback gives
						// a generic object that can be nested as "data".
						String json = getGson().q(instance);
						FeedbackCallback data = getGson().h(json, FeedbackCallback.class);
						FeedbackCallback wrap = new FeedbackCallback();
						// Code 0 in the payload marks success, so the page reads the code rather
						// than which callback method was used.
						wrap.k("code", 0L);
						wrap.i("data", data);
						bridgeCallback.callbackError(value.callback, wrap.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback map = new FeedbackCallback();
						// Code -60 marks a failure to convert the response to JSON, as distinct
						// from -1 for proxy-reported errors.
						map.k("code", -60L);
						map.l("msg", "webbridge json transform err");
						bridgeCallback.callbackError(value.callback, map.toString());
					}
				}
			});
			// The proxy decides whether the action is handled and when the callback fires.
			return getProxy().getTmeProxyManager().getSProxyLiveWidget().doActionRegisterChangeWidgetWebviewDisplay(bridgeRequest);
		} else if (LIVEWIDGET_ACTION_2.equals(action)) {
			// Unregistering needs no fields beyond the callback name, so a DefaultRequest is
			// enough.
			final DefaultRequest value = getGson().h(body, DefaultRequest.class);
			BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new
					BridgeRequest<>(getBridgeContext(), action, value, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errCode, String errMsg) {
					FeedbackCallback map = new FeedbackCallback();
					map.k("code", -1L);
					map.l("msg", errMsg);
					bridgeCallback.callbackError(value.callback, map.toString());
				}
 
				@Override
				public void callback(DefaultResponse instance) {
					try {
						String json = getGson().q(instance);
						FeedbackCallback data = getGson().h(json, FeedbackCallback.class);
						FeedbackCallback wrap = new FeedbackCallback();
						wrap.k("code", 0L);
						wrap.i("data", data);
						bridgeCallback.callbackError(value.callback, wrap.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback map = new FeedbackCallback();
						map.k("code", -60L);
						map.l("msg", "webbridge json transform err");
						bridgeCallback.callbackError(value.callback, map.toString());
					}
				}
			});
			return getProxy().getTmeProxyManager().getSProxyLiveWidget().doActionUnregisterChangeWidgetWebviewDisplay(bridgeRequest);
		}
		// Actions outside the two constants go to the superclass's handling.
		return super.onEvent(action, body, bridgeCallback);
	}
}
