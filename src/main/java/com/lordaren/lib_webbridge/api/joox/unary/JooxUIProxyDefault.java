/*
 * Default JooxUIProxy. doActionGetSkinInfo logs and answers false, the four lifecycle hooks are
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
public class JooxUIProxyDefault implements JooxUIProxy {

	private static final String TAG = "JooxUIProxyDefault";

	@Override
	public boolean doActionGetSkinInfo(BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request) {
		// Only logs request.value; nothing here calls the request's result callback, so the page
		// gets no reply from this method.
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
		// Passes this proxy with the untouched arguments to PluginDispatcher.
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
