/*
 * Routes the two page actions registerdisappear and unregisterdisappear to the message proxy.
 * onEvent decodes the data string into a request object and wraps it, with a result callback, in a
 * BridgeRequest. It hands that to the proxy reached through getProxy().getWesingProxyManager().
 * Whatever the proxy later reports is packed into a JSON envelope and returned to the page under
 * the callback id held in the request. Any other action falls through to the base class.
 */
package com.lordaren.lib_webbridge.api.wesing.message;

import com.lordaren.lib_webbridge.api.wesing.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.wesing.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class WesingMessagePlugin extends WebBridgePlugin {

    /**
     * Log tag used when the JSON round trip in a success reply throws.
     */
    private final static String TAG = "WesingMessage";

    public final static String WESINGMESSAGE_ACTION_1 = "registerdisappear"; //注册事件
    public final static String WESINGMESSAGE_ACTION_2 = "unregisterdisappear"; //反注册事件

    @Override
    public Set<String> getActionSet(){
        // A new set is built on every call. Its two names are the only actions onEvent handles
        // itself.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(WESINGMESSAGE_ACTION_1);
        actionSet.add(WESINGMESSAGE_ACTION_2);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String data,  final BridgeCallback bridgeCallback) {
        if (WESINGMESSAGE_ACTION_1.equals(action)) {
            // The decoded DisappearReq supplies the callback id that every reply for this call is
            // addressed to.
            final DisappearReq disappearReq = getGson().h(data, DisappearReq.class);
            // The proxy reports through this anonymous callback, possibly later. onEvent's own
            // return value comes straight from the proxy, not from this callback.
            BridgeRequest<DisappearReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, disappearReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    // The page gets code -1 and errMsg as msg whatever errCode is, because errCode
                    // is not passed on.
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(disappearReq.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        // The response is turned into a JSON string and read back as a
                        // FeedbackCallback, so its fields can be nested under data next to code 0.
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(disappearReq.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(disappearReq.callback, jsonFeedback.toString());
                    }
                }
            });
            // The proxy's boolean becomes onEvent's result. With the default proxy it is true once
            // the disappear event is registered.
            return this.getProxy().getWesingProxyManager().getSProxyWesingMessage().doActionRegisterdisappear(bridgeRequest);
        } else if (WESINGMESSAGE_ACTION_2.equals(action)) {
            // Unregistering carries only what DefaultRequest holds, including the callback id used
            // below.
            final DefaultRequest defaultRequest = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback jsonFeedback = new FeedbackCallback();
                    jsonFeedback.k("code", -1L);
                    jsonFeedback.l("msg", errMsg);
                    bridgeCallback.callbackError(defaultRequest.callback, jsonFeedback.toString());                }

                @Override
                public void callback(DefaultResponse o) {
                    try {
                        String json = getGson().q(o);
                        FeedbackCallback jsonFeedback = getGson().h(json, FeedbackCallback.class);

                        FeedbackCallback rspJson = new FeedbackCallback();
                        rspJson.k("code", 0L);
                        rspJson.i("data", jsonFeedback);
                        bridgeCallback.callbackError(defaultRequest.callback, rspJson.toString());
                    }
                    catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback jsonFeedback = new FeedbackCallback();
                        jsonFeedback.k("code", -60L);
                        jsonFeedback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, jsonFeedback.toString());
                    }
                }
            });
            // Same envelope rules as the register branch, but this goes to the proxy's unregister
            // method.
            return this.getProxy().getWesingProxyManager().getSProxyWesingMessage().doActionUnregisterdisappear(bridgeRequest);
        }
        // Actions outside getActionSet are left to WebBridgePlugin.
        return super.onEvent(action, data, bridgeCallback);
    }
}
