/*
 * Web bridge plugin for the quickSendGift action. onEvent builds a QuickSendInfoReq from the JSON
 * and wraps it with a result callback in a BridgeRequest. It hands that to the proxy from
 * getSProxyGiftShortCutApi and returns the proxy's boolean. When the proxy calls back, the reply
 * is addressed by req.callback and carries code -1, 0 or -60. Unmatched actions go to the
 * superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.gift;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class GiftShortCutPlugin extends WebBridgePlugin {

    private static final String TAG = "GiftShortCut";

    public final static String GIFTSHORTCUT_ACTION_1 = "quickSendGift";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so changes a caller makes to it do not carry into later
        // calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(GIFTSHORTCUT_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String json, final BridgeCallback bridgeCallback) {

        if (GIFTSHORTCUT_ACTION_1.equals(action)) {
            // Declared final so both callback methods can read req.callback later.
            final QuickSendInfoReq req = getGson().h(json, QuickSendInfoReq.class);
            BridgeResultCallback bridgeResultCallback = new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int retCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    // Failure path: code -1 with the proxy's message; retCode is not included.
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
                        // A conversion exception is logged and answered with code -60 and a fixed
                        // message.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            };
            BridgeRequest<QuickSendInfoReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, req, bridgeResultCallback);
            // Returns false when the default GiftShortCutApiProxy is in place.
            return getProxy().getQmkegeProxyManager().getSProxyGiftShortCutApi().doActionQuickSendGift(bridgeRequest);
        }
        return super.onEvent(action, json, bridgeCallback);
    }
}
