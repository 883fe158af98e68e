/*
 * Fallback pay proxy that only logs the request and reports it as not handled. It passes activity
 * results and permission results on to PluginDispatcher, and its other lifecycle hooks do nothing.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class PayByOrderApiProxyDefault implements PayByOrderApiProxy{
	private static final String TAG = "PayByOrderApiProxyDefault";

	@Override
	public boolean doActionPay(BridgeRequest<PayByOrderReq, PayByOrderRsp> req) {
		// Neither callback on req is called, so the page gets no reply from this path, and
		// PayByOrderPlugin.onEvent returns this false as its own result.
		WebLogger.info(TAG, "user default impl,"+req.value.toString());
		//dont implemnet here
		return false;
	}

	@Override
	public void onCreate(BridgeContext ctx) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		 PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onResume(BridgeContext b) {
		
	}

	@Override
	public void onPause(BridgeContext b) {
		
	}

	@Override
	public void onDestroy(BridgeContext b) {
		
	}
}
