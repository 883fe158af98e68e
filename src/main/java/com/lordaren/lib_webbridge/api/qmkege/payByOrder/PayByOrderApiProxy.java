/*
 * Declares what a host implements to run the pay bridge action. doActionPay receives the parsed
 * request together with its result callback, and the lifecycle hooks are declared again from
 * LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.payByOrder;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface PayByOrderApiProxy extends LifecyclePlugin{
	
	boolean doActionPay(BridgeRequest<PayByOrderReq, PayByOrderRsp> req);
	
	@Override
	void onCreate(BridgeContext ctx);

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	@Override
	void onResume(BridgeContext b);

	@Override
	void onPause(BridgeContext b);

	@Override
	void onDestroy(BridgeContext ctx);
}
