/*
 * Fallback preview proxy that logs the request and reports it as not handled. Activity results and
 * permission results go on to PluginDispatcher, and the remaining lifecycle hooks are left empty.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class PicturePreviewApiProxyDefault implements PicturePreviewApiProxy{
	
	private static final String TAG = "PicturePreviewApiProxyDefault";

	@Override
	public boolean doActionShowBigPic(BridgeRequest<PicturePreviewReq, PicturePreviewRsp> req) {
		// No callback on req fires here, so the page gets no reply, and
		// PicturePreviewPlugin.onEvent returns this false unchanged.
		WebLogger.info(TAG,"user default impl,"+req.value.toString());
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
