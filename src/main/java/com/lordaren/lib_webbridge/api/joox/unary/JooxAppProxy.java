/*
 * Contract that JooxAppPlugin calls for the log action, along with the LifecyclePlugin callbacks
 * it redeclares; doActionLog receives the BridgeRequest built by the plugin, and its boolean is
 * returned from the plugin's onEvent.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

@SuppressWarnings("unused")
public interface JooxAppProxy extends LifecyclePlugin {

	//动作1
	boolean doActionLog(BridgeRequest<LogReq, LogRsp> request);

	@Override
	void onCreate(BridgeContext bridgeContext);

	@Override
	void onPause(BridgeContext bridgeContext);

	@Override
	void onResume(BridgeContext bridgeContext);

	@Override
	void onDestroy(BridgeContext bridgeContext);

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
