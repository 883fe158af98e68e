/*
 * Web bridge plugin that answers the single action pauseGlobalUGCPlayer. onEvent turns the page's
 * JSON into a DefaultRequest and wraps it in a BridgeRequest with a result callback. It then hands
 * that request to the host's media proxy through getProxy().getTmeProxyManager(). When the proxy
 * reports back, the callback builds a FeedbackCallback and returns its text to the page under the
 * request's callback field. Any other action goes to the superclass.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class MediaPlugin extends WebBridgePlugin {

    private static final String TAG = "Media";

    public static final String MEDIA_ACTION_1 = "pauseGlobalUGCPlayer";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<>();
        actionSet.add(MEDIA_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String jsonStr, BridgeCallback bridgeCallback) {
        if (MEDIA_ACTION_1.equals(action)) {
            // Declared final so the anonymous callback below can still read
            // defaultRequest.callback when the proxy answers later.
            final DefaultRequest defaultRequest = getGson().h(jsonStr, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callback(DefaultResponse response) {
                    try {
                        // The response is turned to text and back into a FeedbackCallback so it
                        // can be nested under "data" next to a "code" of 0.
                        String rspData = getGson().q(response);
                        FeedbackCallback feedbackCallback = getGson().h(rspData, FeedbackCallback.class);
                        FeedbackCallback feedbackCallbackRspWrap = new FeedbackCallback();
                        feedbackCallbackRspWrap.k("code", 0L);
                        feedbackCallbackRspWrap.i("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallbackRspWrap.toString());
                    } catch (Exception e) {
                        // If that conversion throws, the page still gets a reply, here with code
                        // -60 and a fixed message instead of the data.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg","webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }

                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // A failure reported by the proxy reaches the page as code -1 with the proxy's
                    // message; errCode is not passed on.
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg",errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }
            });

            // The proxy's boolean becomes this method's return; with MediaProxyDefault that is
            // false and the callback above never runs.
            return getProxy().getTmeProxyManager().getSProxyMedia().doActionPauseGlobalUGCPlayer(bridgeRequest);
        }

        return super.onEvent(action, jsonStr, bridgeCallback);
    }
}
