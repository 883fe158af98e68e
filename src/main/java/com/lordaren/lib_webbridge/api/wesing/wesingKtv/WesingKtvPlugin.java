/*
 * Handles the supershowConfig bridge action for web pages. The JSON parameter is parsed into a
 * SuperShowConfigReq, wrapped with a result callback in a BridgeRequest, and handed to the host's
 * WesingKtv proxy. The proxy answers through that callback, which builds a JSON reply of a code
 * plus either data or a msg, sent under the request's callback id. Any other action falls through
 * to the base plugin.
 */
package com.lordaren.lib_webbridge.api.wesing.wesingKtv;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class WesingKtvPlugin extends WebBridgePlugin {
    private static final String TAG = "WesingKtv";

    public static final String WESINGKTV_ACTION_1 = "supershowConfig";

    @Override
    public boolean onEvent(String action, String param, final BridgeCallback bridgeCallback) {
        boolean isHandled = false;
        if (WESINGKTV_ACTION_1.equals(action)) {
            // Gson leaves missing fields null; callback, inherited from CallbackInfo, is the id
            // every reply below is sent under.
            final SuperShowConfigReq superShowConfigReq = getGson().fromJson(param, SuperShowConfigReq.class);
            BridgeRequest<SuperShowConfigReq, SuperShowConfigRsp> request = new BridgeRequest<>(getBridgeContext(), action, superShowConfigReq, new BridgeResultCallback<SuperShowConfigRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback feedback = new FeedbackCallback();
                    // The incoming code is dropped, so the page always sees -1 together with the
                    // proxy's msg.
                    feedback.putNumber("code", -1L);
                    feedback.putString("msg", msg);
                    bridgeCallback.callbackError(superShowConfigReq.callback, feedback.toString());
                }

                @Override
                public void callback(SuperShowConfigRsp res) {
                    try {
                        FeedbackCallback feedback;
                        // Round-trips the response through Gson JSON to turn its fields into a
                        // generic object, e.g. status 1 becomes a data entry "status": 1.
                        feedback = getGson().fromJson(getGson().toJson(res), FeedbackCallback.class);

                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", 0L);
                        feedbackCallback.putElement("data", feedback);
                        bridgeCallback.callbackError(superShowConfigReq.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.putNumber("code", -60L);
                        feedbackCallback.putString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(superShowConfigReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The proxy's return value becomes this method's result; WesingKtvProxyDefault returns
            // false, which leaves the action unhandled.
            isHandled = getProxy().getWesingProxyManager().getSProxyWesingKtv().doActionSupershowConfig(request);
        } else {
            isHandled = super.onEvent(action, param, bridgeCallback);
        }
        return isHandled;
    }

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        // Must list exactly the action names matched in onEvent.
        set.add(WESINGKTV_ACTION_1);
        return set;
    }
}
