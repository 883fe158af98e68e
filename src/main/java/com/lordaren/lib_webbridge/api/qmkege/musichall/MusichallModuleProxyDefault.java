/*
 * Fallback proxy that logs every action it receives. The tab, theme and history actions do nothing
 * more and return false without invoking the callback. Register and unregister add or remove the
 * onJumpToMusichallRoute event in the bridge context's event register, answer at once with a new
 * DefaultResponse, and return true. The lifecycle hooks are empty, apart from forwarding activity
 * and permission results to PluginDispatcher.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class MusichallModuleProxyDefault implements MusichallModuleProxy {
	private static final String TAG = "MusichallModuleProxyDefault";

	@Override
	public boolean doActionSwitchMusichallTab(BridgeRequest<SwitchMusichallTabReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Returns false without calling request.callback, so this default sends the page no reply.
		return false;
	}

	@Override
	public boolean doActionSwitchMusichallTheme(BridgeRequest<SwitchMusichallThemeReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionGetLongAudioPlayHistory(BridgeRequest<GetLongAudioPlayHistory, GetLongAudioPlayHistoryRsp> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public boolean doActionRegisteronJumpToMusichallRoute(BridgeRequest<OnJumpToMusichallReq, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Registers the same event name that MusichallModuleEventDefault sends on, before
		// acknowledging the request.
		request.context.getEventRegister().register(MusichallModuleEventDefault.MUSICHALLMODULE_EVENT_1);

		//然后提供一个默认返回callback结果，接着就等 event 上报
		request.callback.callback(new DefaultResponse());

		// Returns true once the callback has already fired, unlike the three actions above.
		return true;
	}

	@Override
	public boolean doActionUnregisteronJumpToMusichallRoute(BridgeRequest<DefaultRequest, DefaultResponse> request) {
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		// Removes the same event name added by the register action, then acknowledges the request
		// with a new DefaultResponse.
		request.context.getEventRegister().unregister(MusichallModuleEventDefault.MUSICHALLMODULE_EVENT_1);
		//然后提供一个默认返回callback结果，接着就等 event 上报
		request.callback.callback(new DefaultResponse());

		return true;
	}

	@Override
	public void onCreate(BridgeContext context) {

	}

	@Override
	public void onDestroy(BridgeContext context) {

	}

	@Override
	public void onResume(BridgeContext context) {

	}

	@Override
	public void onPause(BridgeContext context) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both result hooks delegate to PluginDispatcher, passing this proxy as the target.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
