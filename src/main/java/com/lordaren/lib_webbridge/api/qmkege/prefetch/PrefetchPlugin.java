/*
 * Bridges the page's getData call to the host's prefetch proxy. onEvent parses the JSON into a
 * PrefetchReq, wraps it in a BridgeRequest whose callback turns the proxy's answer into a JSON
 * object with a numeric code, and hands it to the proxy obtained from getProxy's manager. Any
 * other behavior falls through to WebBridgePlugin. The proxy decides when and whether the callback
 * fires; both outcomes reply through bridgeCallback using the request's callback field.
 */
package com.lordaren.lib_webbridge.api.qmkege.prefetch;

import java.util.HashSet;
import java.util.Set;

import json.JsonObject;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class PrefetchPlugin extends WebBridgePlugin {


    /**
     * The only action name this plugin registers; onEvent compares behavior to it with equals, so
     * the match is exact and case-sensitive.
     */
    public static final String PREFETCH_ACTION_1 = "getData";

    private static final String TAG = "Prefetch";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so a caller that alters the returned set does not
        // change what later calls report.
        Set<String> set = new HashSet<>();
        set.add(PREFETCH_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(final String behavior, String jsonData, final BridgeCallback bridgeCallback) {

        if (PREFETCH_ACTION_1.equals(behavior)) {
            // Parses the raw JSON with the plugin's Gson; the request is final so the anonymous
            // callbacks can read its callback field when the answer arrives later.
            final PrefetchReq request = getGson().fromJson(jsonData, PrefetchReq.class);
            BridgeRequest<PrefetchReq, PrefetchRsp> bridgeRequest =
                    new BridgeRequest<PrefetchReq, PrefetchRsp>(getBridgeContext(), behavior , request,
                            new BridgeResultCallback<PrefetchRsp>() {

                                @Override
                                public void callbackErr(int errCode, String errMsgInfo) {
                                    // The errCode argument is not sent on; the reply always
                                    // carries code -1 with errMsgInfo as msg, e.g.
                                    // {"code":-1,"msg":"timeout"} for a message of "timeout".
                                    JsonObject returnObj = new JsonObject();
                                    returnObj.addProperty("code", -1L);
                                    returnObj.addProperty("msg", errMsgInfo);
                                    bridgeCallback.callbackError(request.callback, returnObj.toString());
                                }

                                @Override
                                public void callback(PrefetchRsp success) {
                                    try {
                                        // Round-trips the response through Gson, first to a string
                                        // and then back into a JsonObject, so it can be nested
                                        // under data instead of sent as an escaped string, e.g.
                                        // {"code":0,"data":{"cmd":"x","fid":"y"}}.
                                        String response = getGson().toJson(success);
                                        JsonObject resObj = getGson().fromJson(response, JsonObject.class);
                                        JsonObject returnObj = new JsonObject();
                                        // Code 0 marks success, as opposed to -1 from callbackErr
                                        // and -60 below.
                                        returnObj.addProperty("code", 0L);
                                        returnObj.add("data", resObj);
                                        bridgeCallback.callbackError(request.callback, returnObj.toString());
                                    } catch (Exception e) {
                                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                                        JsonObject returnObj = new JsonObject();
                                        returnObj.addProperty("code", -60L);
                                        returnObj.addProperty("msg", "webbridge json transform err");
                                        bridgeCallback.callbackError(request.callback, returnObj.toString());
                                    }
                                }
                            });

            // The proxy's boolean becomes this method's return value; the reply to the page is
            // sent only when the proxy invokes one of the callback methods.
            return getProxy().getQmkegeProxyManager().getSProxyPrefetchApi().doActionGetData(bridgeRequest);
        }
        // Behaviors other than getData are handled by the base plugin.
        return super.onEvent(behavior, jsonData, bridgeCallback);
    }
}
