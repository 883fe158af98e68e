/*
 * Default JooxAppProxy. doActionLog only logs and answers false, the four lifecycle hooks do
 * nothing, and activity and permission results are forwarded to PluginDispatcher with this proxy
 * as the first argument.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 *
 * 默认实现，用户可以直接使用这个类
 *
 */
@SuppressWarnings({"unused"})
public class JooxAppProxyDefault implements JooxAppProxy {

	private static final String TAG = "JooxAppProxyDefault";

	@Override
	public boolean doActionLog(BridgeRequest<LogReq, LogRsp> request) {
		// Only logs request.value; the request's result callback is never invoked here, so no
		// reply is sent from this method.
		WebLogger.info(TAG, "user default impl," + request.value.toString());
		return false;
	}

	@Override
	public void onCreate(BridgeContext bridgeContext) {
	}

	@Override
	public void onPause(BridgeContext bridgeContext) {
	}

	@Override
	public void onResume(BridgeContext bridgeContext) {
	}

	@Override
	public void onDestroy(BridgeContext bridgeContext) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes this proxy and the unchanged arguments to PluginDispatcher.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
