/*
 * Handles the fetchWithBuffer action from the web page and replies through the BridgeCallback.
 * onEvent turns the params string into a FetchWithBufferReq and wraps it in a BridgeRequest whose
 * result callback builds a FeedbackCallback reply. It then hands the request to the request proxy
 * from the town proxy manager; any other action goes to the superclass. Replies are addressed by
 * the callback field of the parsed request, which is why that request is final and captured by the
 * anonymous callback.
 */
package com.lordaren.lib_webbridge.api.town.request;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class RequestPlugin extends WebBridgePlugin {

    private static final String TAG = "Request";
    public static final String REQUEST_ACTION_1 = "webandfetchWithBuffer";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, holding only this plugin's one action.
        Set<String> actions = new HashSet<>();
        actions.add(REQUEST_ACTION_1);
        return actions;
    }

    @Override
    public boolean onEvent(String action, String params, final BridgeCallback bridgeCallback) {
        boolean ret = false;

        if (REQUEST_ACTION_1.equals(action)) {
            final FetchWithBufferReq fetchWithBufferReq = getGson().h(params, FetchWithBufferReq.class);

            BridgeRequest<FetchWithBufferReq, FetchWithBufferRsp> request = new BridgeRequest<>(getBridgeContext(), action, fetchWithBufferReq, new BridgeResultCallback<FetchWithBufferRsp>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The code argument is ignored; every error reply carries code -1 with the
                    // given message.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);
                    bridgeCallback.callbackError(fetchWithBufferReq.callback,feedbackCallback.toString());
                }

                @Override
                public void callback(FetchWithBufferRsp response) {
                    try {
                        String fetchWithBufferRsp = RequestPlugin.this.getGson().q(response);
                        // Re-parsing the serialized response into a FeedbackCallback nests "data" as a JSON
                        // object rather than as a quoted string.
                        FeedbackCallback mFeedbackCallback = RequestPlugin.this.getGson().h(fetchWithBufferRsp, FeedbackCallback.class);
                        // The reply is built with "code" set to 0 and "data" set to the re-parsed
                        // response.
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", mFeedbackCallback);
                        bridgeCallback.callbackError(fetchWithBufferReq.callback,feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        // If building the reply throws, the reply instead carries code -60 and a
                        // fixed message.
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(fetchWithBufferReq.callback,feedbackCallback.toString());
                    }
                }
            });

            // The proxy's boolean becomes this method's return value; the default proxy returns
            // false.
            ret =getProxy().getTownProxyManager().getSProxyRequestApi().doActionWebandfetchWithBuffer(request);
        } else {
            ret = super.onEvent(action, params, bridgeCallback);
        }
        return ret;
    }
}
