/*
 * Default JooxMediaProxy. doActionShowVideoLive logs and answers false, the lifecycle hooks are
 * empty, and activity and permission results are forwarded to PluginDispatcher with this proxy as
 * the first argument.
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
public class JooxMediaProxyDefault implements JooxMediaProxy {

	private static final String TAG = "JooxMediaProxyDefault";

	@Override
	public boolean doActionShowVideoLive(BridgeRequest<ShowVideoLiveReq, ShowVideoLiveRsp> request) {
		// Logs request.value and leaves the request's result callback uncalled, so no reply is
		// produced from here.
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
		// Forwards this proxy and all three arguments to PluginDispatcher unchanged.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
