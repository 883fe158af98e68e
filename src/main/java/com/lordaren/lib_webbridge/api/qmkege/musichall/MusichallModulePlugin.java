/*
 * Web-bridge plugin that routes five music hall actions from the web page to the host app's
 * MusichallModuleProxy. For each action, onEvent parses the JSON params into that action's request
 * type, wraps it in a BridgeRequest with a result callback, and returns whatever the proxy's
 * matching doAction method returns; any other action falls through to the base plugin. The
 * callback turns the proxy's reply into a JSON envelope and answers the page under the request's
 * callback id: code 0 with the response under data, -1 with the proxy's message on error, or -60
 * when the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class MusichallModulePlugin extends WebBridgePlugin {
	private static final String TAG = "MusichallModule";

	/**
	 * Action names as sent by the page; ACTION_4 and ACTION_5 map to the proxy's register and
	 * unregister methods for the onJumpToMusichallRoute event.
	 */
	public static final String MUSICHALLMODULE_ACTION_1 = "switchMusichallTab";
	public static final String MUSICHALLMODULE_ACTION_2 = "switchMusichallTheme";
	public static final String MUSICHALLMODULE_ACTION_3 = "getLongAudioPlayHistory";
	public static final String MUSICHALLMODULE_ACTION_4 = "registeronJumpToMusichallRoute";
	public static final String MUSICHALLMODULE_ACTION_5 = "unregisteronJumpToMusichallRoute";

	/**
	 * Lists the five action names, each of which has a matching branch in onEvent. A new HashSet
	 * is built on every call, so changing the returned set affects no other caller.
	 */
	@Override
	public Set<String> getActionSet() {
		Set<String> set = new HashSet<>();
		set.add(MUSICHALLMODULE_ACTION_1);
		set.add(MUSICHALLMODULE_ACTION_2);
		set.add(MUSICHALLMODULE_ACTION_3);
		set.add(MUSICHALLMODULE_ACTION_4);
		set.add(MUSICHALLMODULE_ACTION_5);
		return set;
	}

	/**
	 * Returns the proxy's boolean for the matched action. With MusichallModuleProxyDefault, that
	 * is false for the tab, theme and history actions, and true for register and unregister, which
	 * answer at once.
	 */
	@Override
	public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
		if (MUSICHALLMODULE_ACTION_1.equals(action)) {
			// Params are parsed with Gson, and the result is kept in a final local so the
			// anonymous callbacks can read its callback id whenever the proxy invokes them.
			final SwitchMusichallTabReq switchMusichallTabReq = getGson().fromJson(params, SwitchMusichallTabReq.class);

			BridgeRequest<SwitchMusichallTabReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, switchMusichallTabReq, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errorCode, String errorMsg) {
					FeedbackCallback feedbackCallback = new FeedbackCallback();
					feedbackCallback.putLong("code", -1L);
					feedbackCallback.putString("msg", errorMsg);
					bridgeCallback.callbackError(switchMusichallTabReq.callback, feedbackCallback.toString());
				}

				@Override
				public void callback(DefaultResponse defaultResponse) {
					try {
						// Round-trips the response through JSON into a FeedbackCallback so it can
						// be nested as an object under data, beside code 0.
						String jsonStr = getGson().toJson(defaultResponse);
						FeedbackCallback feedbackCallback = getGson().fromJson(jsonStr, FeedbackCallback.class);

						FeedbackCallback helpCallback = new FeedbackCallback();
						helpCallback.putLong("code", 0L);
						helpCallback.putObject("data", feedbackCallback);

						// Success goes through the same bridge callback method as errors; the page
						// tells the two apart by code 0 versus -1 or -60.
						bridgeCallback.callbackError(switchMusichallTabReq.callback, helpCallback.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback feedbackCallback = new FeedbackCallback();
						feedbackCallback.putLong("code", -60L);
						feedbackCallback.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(switchMusichallTabReq.callback, feedbackCallback.toString());
					}
				}
			});

			// Hands the request to the host's proxy; its return value becomes onEvent's result,
			// and the callbacks above run when the proxy calls request.callback.
			return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionSwitchMusichallTab(request);
		} else if (MUSICHALLMODULE_ACTION_2.equals(action)) {
			// Same parse, wrap and dispatch flow as the tab branch, for the theme switch request.
			final SwitchMusichallThemeReq switchMusichallThemeReq = getGson().fromJson(params, SwitchMusichallThemeReq.class);

			BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, switchMusichallThemeReq, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errorCode, String errorMsg) {
					FeedbackCallback feedbackCallback = new FeedbackCallback();
					feedbackCallback.putLong("code", -1L);
					feedbackCallback.putString("msg", errorMsg);
					bridgeCallback.callbackError(switchMusichallThemeReq.callback, feedbackCallback.toString());
				}

				@Override
				public void callback(DefaultResponse defaultResponse) {
					try {
						String jsonStr = getGson().toJson(defaultResponse);
						FeedbackCallback feedbackCallback = getGson().fromJson(jsonStr, FeedbackCallback.class);

						FeedbackCallback helpCallback = new FeedbackCallback();
						helpCallback.putLong("code", 0L);
						helpCallback.putObject("data", feedbackCallback);

						bridgeCallback.callbackError(switchMusichallThemeReq.callback, helpCallback.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback feedbackCallback = new FeedbackCallback();
						feedbackCallback.putLong("code", -60L);
						feedbackCallback.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(switchMusichallThemeReq.callback, feedbackCallback.toString());
					}
				}
			});

			return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionSwitchMusichallTheme(request);
		} else if (MUSICHALLMODULE_ACTION_3.equals(action)) {
			// History query: the result type here is GetLongAudioPlayHistoryRsp, so data in the
			// code-0 envelope carries its list of entries.
			final GetLongAudioPlayHistory getLongAudioPlayHistory = getGson().fromJson(params, GetLongAudioPlayHistory.class);

			BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> request = new BridgeRequest<>(getBridgeContext(), action, getLongAudioPlayHistory, new BridgeResultCallback<GetLongAudioPlayHistoryRsp>() {
				@Override
				public void callbackErr(int errorCode, String errorMsg) {
					FeedbackCallback feedbackCallback = new FeedbackCallback();
					feedbackCallback.putLong("code", -1L);
					feedbackCallback.putString("msg", errorMsg);
					bridgeCallback.callbackError(getLongAudioPlayHistory.callback, feedbackCallback.toString());
				}

				@Override
				public void callback(GetLongAudioPlayHistoryRsp getLongAudioPlayHistoryRsp) {
					try {
						String jsonStr = getGson().toJson(getLongAudioPlayHistoryRsp);
						FeedbackCallback feedbackCallback = getGson().fromJson(jsonStr, FeedbackCallback.class);

						FeedbackCallback helpCallback = new FeedbackCallback();
						helpCallback.putLong("code", 0L);
						helpCallback.putObject("data", feedbackCallback);

						bridgeCallback.callbackError(getLongAudioPlayHistory.callback, helpCallback.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback feedbackCallback = new FeedbackCallback();
						feedbackCallback.putLong("code", -60L);
						feedbackCallback.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(getLongAudioPlayHistory.callback, feedbackCallback.toString());
					}
				}
			});

			return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionGetLongAudioPlayHistory(request);
		} else if (MUSICHALLMODULE_ACTION_4.equals(action)) {
			// Register branch: OnJumpToMusichallReq adds no fields to the inherited callback id.
			// The reply only acknowledges the request; jumps are pushed separately through
			// MusichallModuleEventDefault.
			final OnJumpToMusichallReq onJumpToMusichallReq = getGson().fromJson(params, OnJumpToMusichallReq.class);

			BridgeRequest<OnJumpToMusichallReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, onJumpToMusichallReq, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errorCode, String errorMsg) {
					FeedbackCallback feedbackCallback = new FeedbackCallback();
					feedbackCallback.putLong("code", -1L);
					feedbackCallback.putString("msg", errorMsg);
					bridgeCallback.callbackError(onJumpToMusichallReq.callback, feedbackCallback.toString());
				}

				@Override
				public void callback(DefaultResponse defaultResponse) {
					try {
						String jsonStr = getGson().toJson(defaultResponse);
						FeedbackCallback feedbackCallback = getGson().fromJson(jsonStr, FeedbackCallback.class);

						FeedbackCallback helpCallback = new FeedbackCallback();
						helpCallback.putLong("code", 0L);
						helpCallback.putObject("data", feedbackCallback);

						bridgeCallback.callbackError(onJumpToMusichallReq.callback, helpCallback.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback feedbackCallback = new FeedbackCallback();
						feedbackCallback.putLong("code", -60L);
						feedbackCallback.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(onJumpToMusichallReq.callback, feedbackCallback.toString());
					}
				}
			});

			return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionRegisteronJumpToMusichallRoute(request);
		} else if (MUSICHALLMODULE_ACTION_5.equals(action)) {
			// Unregister branch parses into the shared DefaultRequest type and reads only its
			// callback id.
			final DefaultRequest unregisteronJumpToMusichallRoute = getGson().fromJson(params, DefaultRequest.class);

			BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, unregisteronJumpToMusichallRoute, new BridgeResultCallback<DefaultResponse>() {
				@Override
				public void callbackErr(int errorCode, String errorMsg) {
					FeedbackCallback feedbackCallback = new FeedbackCallback();
					feedbackCallback.putLong("code", -1L);
					feedbackCallback.putString("msg", errorMsg);
					bridgeCallback.callbackError(unregisteronJumpToMusichallRoute.callback, feedbackCallback.toString());
				}

				@Override
				public void callback(DefaultResponse defaultResponse) {
					try {
						String jsonStr = getGson().toJson(defaultResponse);
						FeedbackCallback feedbackCallback = getGson().fromJson(jsonStr, FeedbackCallback.class);

						FeedbackCallback helpCallback = new FeedbackCallback();
						helpCallback.putLong("code", 0L);
						helpCallback.putObject("data", feedbackCallback);

						bridgeCallback.callbackError(unregisteronJumpToMusichallRoute.callback, helpCallback.toString());
					} catch (Exception e) {
						WebLogger.errorWithCause(TAG, "onEvent: err", e);
						FeedbackCallback feedbackCallback = new FeedbackCallback();
						feedbackCallback.putLong("code", -60L);
						feedbackCallback.putString("msg", "webbridge json transform err");
						bridgeCallback.callbackError(unregisteronJumpToMusichallRoute.callback, feedbackCallback.toString());
					}
				}
			});

			return getProxy().getQmkegeProxyManager().getSProxyMusichallModule().doActionUnregisteronJumpToMusichallRoute(request);
		}

		// Any other action is left to WebBridgePlugin's own handling.
		return super.onEvent(action, params, bridgeCallback);
	}
}
