/*
 * Contract that JooxUIPlugin calls for getSkinInfo, along with the redeclared LifecyclePlugin
 * callbacks; doActionGetSkinInfo receives the plugin's BridgeRequest, and its boolean is returned
 * from the plugin's onEvent.
 */
package com.lordaren.lib_webbridge.api.joox.unary;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

@SuppressWarnings("unused")
public interface JooxUIProxy extends LifecyclePlugin {

	//动作1
	boolean doActionGetSkinInfo(BridgeRequest<GetSkinInfoReq, GetSkinInfoRsp> request);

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
