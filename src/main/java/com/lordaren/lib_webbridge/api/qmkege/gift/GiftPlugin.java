/*
 * Web bridge plugin for the single action sendGiftPackageSuccess. onEvent builds a DefaultRequest
 * from the JSON and attaches a result callback. It then passes both in a BridgeRequest to the gift
 * proxy from getProxy().getQmkegeProxyManager() and returns that proxy's boolean. When invoked,
 * the callback builds a reply with code -1, 0 or -60, addressed by req.callback. Other actions go
 * to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class GiftPlugin extends WebBridgePlugin {

    private static final String TAG = "Gift";

    public final static String GIFT_ACTION_1 = "sendGiftPackageSuccess";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so changes a caller makes to it do not carry into later
        // calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GIFT_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String json, final BridgeCallback bridgeCallback) {

        if (GIFT_ACTION_1.equals(action)) {
            // Declared final so the callback methods can read req.callback when the proxy invokes
            // them.
            final DefaultRequest req = getGson().h(json, DefaultRequest.class);
            BridgeResultCallback bridgeResultCallback = new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int retCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    // Failure path: code -1 with the proxy's message; retCode is dropped.
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);

                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse callback) {
                    try {
                        // The response goes through getGson().q and getGson().h into a
                        // FeedbackCallback, which is stored under "data" beside "code" 0L.
                        String data = getGson().q(callback);
                        FeedbackCallback feedbackCallback2 = getGson().h(data, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", feedbackCallback2);

                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());

                    } catch (Exception e) {
                        // A conversion exception is logged and answered with code -60, so the page
                        // is still answered.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            };
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, req, bridgeResultCallback);
            // Returns false when the default GiftApiProxy is in place.
            return getProxy().getQmkegeProxyManager().getSProxyGiftApi().doActionSendGiftPackageSuccess(bridgeRequest);
        }
        return super.onEvent(action, json, bridgeCallback);
    }
}
