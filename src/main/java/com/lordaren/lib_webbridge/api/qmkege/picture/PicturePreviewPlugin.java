/*
 * Connects the page's "ShowBigPic" action to the native preview proxy. onEvent parses the JSON
 * into a PicturePreviewReq and wraps it in a BridgeRequest whose callback builds a
 * FeedbackCallback string. That string is sent back to the page under req.callback. The request
 * then goes to the preview proxy from the proxy manager, and any other action falls through to the
 * superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class PicturePreviewPlugin extends WebBridgePlugin {

    public final static String PICTUREPREVIEW_ACTION_1 = "ShowBigPic";

    private final static String TAG = "PicturePreview";

    public PicturePreviewPlugin() {}

	@Override
	public Set<String> getActionSet() {
		// A fresh set is built on every call, holding only "ShowBigPic".
		Set<String> actions = new HashSet<>();
		actions.add(PicturePreviewPlugin.PICTUREPREVIEW_ACTION_1);
		return actions;
	}

	@Override
	public boolean onEvent(final String action, String jsonData, final BridgeCallback bridgeCallback) {
        if (PicturePreviewPlugin.PICTUREPREVIEW_ACTION_1.equals(action)) {
            //get params list from json string
            final PicturePreviewReq req = getGson().fromJson(jsonData, PicturePreviewReq.class);

            BridgeRequest<PicturePreviewReq,PicturePreviewRsp> br = new BridgeRequest<PicturePreviewReq,PicturePreviewRsp>(getBridgeContext(), action, req, new BridgeResultCallback<PicturePreviewRsp>(){

            	@Override
            	public void callbackErr(int code, String msg) {
            		FeedbackCallback feedback = new FeedbackCallback();
            		// Whatever code the proxy passes, the reply carries -1. For example,
            		// callbackErr(2, "no pic") sends code -1 with msg "no pic".
            		feedback.addNumber("code", -1L);
            		feedback.addString("msg",msg);
            		bridgeCallback.callbackError(req.callback, feedback.toString());
            	}

            	@Override
            	public void callback(PicturePreviewRsp rsp) {
            		String jsonRsp = null;
            		try{
            			// Serializing the response and parsing it back gives a FeedbackCallback
            			// that can be nested under "data" beside code 0. Any exception in that
            			// round trip instead produces code -60 with a fixed message.
            			jsonRsp = getGson().toJson(rsp);
            			FeedbackCallback reflectRsp = getGson().fromJson(jsonRsp, FeedbackCallback.class);
            			FeedbackCallback successFeedback = new FeedbackCallback();
            			successFeedback.addNumber("code",  0L);
            			successFeedback.add("data",reflectRsp);
            			bridgeCallback.callbackError(req.callback, successFeedback.toString());
            		} catch(Exception e) {
                		WebLogger.errorWithCause(TAG, "onEvent: err", e);
                		FeedbackCallback feedback = new FeedbackCallback();
                		feedback.addNumber("code", -60L);
                		feedback.addString("msg","webbridge json transform err");
                		bridgeCallback.callbackError(req.callback, feedback.toString());
                	}
            	}
            	
            });
            
            // The proxy's boolean becomes this method's result, and the default proxy returns
            // false.
            return getProxy().getQmkegeProxyManager().getSProxyPicturePreviewApi().doActionShowBigPic(br); 
        } else {
        	return super.onEvent(action, jsonData, bridgeCallback);
        }
	}
}
