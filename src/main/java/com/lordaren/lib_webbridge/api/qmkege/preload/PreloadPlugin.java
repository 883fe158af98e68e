/*
 * Routes the preload bridge actions load and getList from the page to the host's PreloadApiProxy,
 * fetched through getProxy().getQmkegeProxyManager(). onEvent parses the JSON argument with Gson
 * into the action's request type, wraps it in a BridgeRequest whose callback formats the reply,
 * and returns the proxy's boolean. Every reply goes to bridgeCallback.callbackError under the
 * request's callback field: code 0 with the serialized response under data, -1 with the proxy's
 * message, or -60 when re-encoding fails. Any other action falls through to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.preload;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class PreloadPlugin extends WebBridgePlugin {

    private static final String TAG = "Preload";
    /**
     * Matched with equals in onEvent, so action names sent by the page must match case and
     * spelling exactly.
     */
    public static final String PRELOAD_ACTION_1 = "load";
    public static final String PRELOAD_ACTION_2 = "getList";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(PRELOAD_ACTION_1);
        set.add(PRELOAD_ACTION_2);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (PRELOAD_ACTION_1.equals(action)) {
            // Final so the anonymous callback can read preloadReq.callback whenever the proxy
            // answers.
            final PreloadReq preloadReq = getGson().fromJson(data, PreloadReq.class);
            BridgeRequest<PreloadReq, PreloadRsp> request = new BridgeRequest<>(getBridgeContext(), action, preloadReq, new BridgeResultCallback<PreloadRsp>() {
                @Override
                public void callbackErr(int errorCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addNumber("code", (long) -1);
                    feedbackCallback.addString("msg", msg);
                    bridgeCallback.callbackError(preloadReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(PreloadRsp t) {
                    try {
                        // Gson round trip turns the response's fields into a JSON object; e.g.
                        // isPreload=true, subcode=0 gives {"isPreload":true,"subcode":0} plus any
                        // BaseResponse fields, nested under data beside code 0.
                        String strJson = getGson().toJson(t);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strJson, FeedbackCallback.class);

                        FeedbackCallback kegeFeedbackCallback = new FeedbackCallback();
                        kegeFeedbackCallback.addNumber("code", (long) 0);
                        kegeFeedbackCallback.addElement("data", feedbackCallback);
                        // Success also goes through callbackError; only code 0 and the data
                        // element set it apart from failures.
                        bridgeCallback.callbackError(preloadReq.callback, kegeFeedbackCallback.toString());
                    } catch (Exception e) {
                        // Any exception in conversion or sending is logged and answered with code
                        // -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addNumber("code", (long) -60);
                        feedbackCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(preloadReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // The default proxy returns false here and never invokes the callback, so the page
            // gets no reply through this request.
            return getProxy().getQmkegeProxyManager().getSProxyPreloadApi().doActionLoad(request);
        }
        if (PRELOAD_ACTION_2.equals(action)) {
            final DefaultRequest defaultRequest = getGson().fromJson(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, PreloadListRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<PreloadListRsp>() {
                @Override
                public void callbackErr(int errorCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addNumber("code", (long) -1);
                    feedbackCallback.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(PreloadListRsp t) {
                    try {
                        // Same round trip; e.g. subcode=0 with preloadBusiness ["a"] gives data
                        // {"subcode":0,"preloadBusiness":["a"]}.
                        String strJson = getGson().toJson(t);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strJson, FeedbackCallback.class);

                        FeedbackCallback kegeFeedbackCallback = new FeedbackCallback();
                        kegeFeedbackCallback.addNumber("code", (long) 0);
                        kegeFeedbackCallback.addElement("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback, kegeFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addNumber("code", (long) -60);
                        feedbackCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyPreloadApi().doActionGetList(request);
        }
        // Unknown actions are left to WebBridgePlugin's own onEvent.
        return super.onEvent(action, data, bridgeCallback);
    }
}
