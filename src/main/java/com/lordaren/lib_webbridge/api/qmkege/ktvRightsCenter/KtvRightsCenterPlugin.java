/*
 * Takes the onSoundQualityChanged call from the page and parses its JSON into
 * OnSoundQualityChangedReq. It passes the request to the rights-center proxy from the proxy
 * manager, with a result callback that turns the proxy's answer into a reply. Replies go to the
 * request's callback field: code 0 with the response under data on success, -1 with a message on
 * failure, and -60 when the response cannot be converted.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRightsCenter;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class KtvRightsCenterPlugin extends WebBridgePlugin {
    private static final String TAG = "KtvRightsCenter";
    public static final String KTVRIGHTSCENTER_ACTION_1 = "onSoundQualityChanged";

    public KtvRightsCenterPlugin() {
    }

    @Override
    public Set<String> getActionSet() {
        Set<String> actions = new HashSet<>();

        actions.add(KTVRIGHTSCENTER_ACTION_1);

        return actions;
    }

    @Override
    public boolean onEvent(String bridgeId, String event, BridgeCallback bridgeCallback) {

        // Matches the action name exactly; any other id goes to the base class. A parse exception
        // is not caught here.
        if (KTVRIGHTSCENTER_ACTION_1.equals(bridgeId)) {
            final OnSoundQualityChangedReq onSoundQualityChangedReq = getGson().fromJson(event, OnSoundQualityChangedReq.class);
            BridgeRequest<OnSoundQualityChangedReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), bridgeId, onSoundQualityChangedReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int code, String msg) {
                    // The code argument never reaches the page; every failure reported by the
                    // proxy arrives as -1 with msg.
                    FeedbackCallback callbackInfo = new FeedbackCallback();
                    callbackInfo.addNumber("code", -1L);
                    callbackInfo.addString("msg", msg);
                    bridgeCallback.callbackError(onSoundQualityChangedReq.callback, callbackInfo.toString());
                }

                @Override
                public void callback(DefaultResponse defaultResponse) {
                    try {
                        // The JSON round trip turns the typed response into a FeedbackCallback, so
                        // it can be nested under data.
                        String string = getGson().toJson(defaultResponse);
                        FeedbackCallback bridgeCallbackInfo = getGson().fromJson(string, FeedbackCallback.class);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", 0L);
                        callbackInfo.addChild("data", bridgeCallbackInfo);
                        bridgeCallback.callbackError(onSoundQualityChangedReq.callback, callbackInfo.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackInfo = new FeedbackCallback();
                        callbackInfo.addNumber("code", -60L);
                        callbackInfo.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(onSoundQualityChangedReq.callback, callbackInfo.toString());
                    }
                }
            });
            // The proxy's boolean becomes this method's result, while the page's reply comes only
            // through the callback above, whenever the proxy invokes it.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRightsCenterApi().doActionOnSoundQualityChanged(bridgeRequest);
        }

        return super.onEvent(bridgeId, event, bridgeCallback);
    }
}
