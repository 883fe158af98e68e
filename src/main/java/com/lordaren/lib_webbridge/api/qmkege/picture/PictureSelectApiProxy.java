/*
 * Declares what a host implements for the SelectPicture bridge action. doActionSelectPicture
 * receives the parsed request with its result callback, and the lifecycle hooks are declared again
 * from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface PictureSelectApiProxy extends LifecyclePlugin{
	
	boolean doActionSelectPicture(BridgeRequest<PictureSelectReq, PictureSelectRsp> req);
	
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
