/*
 * Connects the page's "SelectPicture" action to the native picture-select proxy. onEvent parses
 * the JSON into a PictureSelectReq and wraps it in a BridgeRequest. The request's callback turns
 * the outcome into a FeedbackCallback string sent back under req.callback. The request goes to the
 * select proxy from the proxy manager, and other actions fall through to the superclass.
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

public class PictureSelectPlugin extends WebBridgePlugin {

	public final static String PICTURESELECT_ACTION_1 = "SelectPicture";

	private final static String TAG = "PictureSelect";

	public PictureSelectPlugin() {
	}

	@Override
	public Set<String> getActionSet() {
		// Returns a new single-element set on every call, so only "SelectPicture" is claimed here.
		Set<String> actions = new HashSet<>();
		actions.add(PictureSelectPlugin.PICTURESELECT_ACTION_1);
		return actions;
	}

	@Override
	public boolean onEvent(final String action, String jsonData, final BridgeCallback bridgeCallback) {
		if (PictureSelectPlugin.PICTURESELECT_ACTION_1.equals(action)) {
			// get params list from json string
			final PictureSelectReq req = getGson().fromJson(jsonData, PictureSelectReq.class);

			BridgeRequest<PictureSelectReq, PictureSelectRsp> br = new BridgeRequest<PictureSelectReq, PictureSelectRsp>(
					getBridgeContext(), action, req, new BridgeResultCallback<PictureSelectRsp>() {

						@Override
						public void callbackErr(int code, String msg) {
							FeedbackCallback feedback = new FeedbackCallback();
							// The incoming code is dropped. callbackErr(4, "denied") sends code -1
							// with msg "denied".
							feedback.addNumber("code", -1L);
							feedback.addString("msg", msg);
							bridgeCallback.callbackError(req.callback, feedback.toString());
						}

						@Override
						public void callback(PictureSelectRsp rsp) {
							String jsonRsp = null;
							try {
								// The response, including its photoList entries, is turned into
								// JSON and parsed back so it can be nested under "data" with code
								// 0. A failure in either step sends code -60 instead.
								jsonRsp = getGson().toJson(rsp);
								FeedbackCallback reflectRsp = getGson().fromJson(jsonRsp, FeedbackCallback.class);
								FeedbackCallback successFeedback = new FeedbackCallback();
								successFeedback.addNumber("code", 0L);
								successFeedback.add("data", reflectRsp);
								bridgeCallback.callbackError(req.callback, successFeedback.toString());
							} catch (Exception e) {
								WebLogger.errorWithCause(TAG, "onEvent: err", e);
								FeedbackCallback feedback = new FeedbackCallback();
								feedback.addNumber("code", -60L);
								feedback.addString("msg", "webbridge json transform err");
								bridgeCallback.callbackError(req.callback, feedback.toString());
							}
						}

					});

			// The result is whatever the proxy returns, for example false from
			// PictureSelectApiProxyDefault.
			return getProxy().getQmkegeProxyManager().getSProxyPictureSelectApi().doActionSelectPicture(br);
		} else {
			return super.onEvent(action, jsonData, bridgeCallback);
		}
	}
}
