/*
 * Bridge plugin that handles the register and unregister actions for the town test event. It turns
 * the data string into a request object and forwards it, with a reply callback, to the
 * TmeTownCommonProxy that the town proxy manager holds. The proxy's boolean becomes the result of
 * onEvent, and any other action falls through to the base plugin. Every reply goes to
 * bridgeCallback together with the request's callback field.
 */
package com.lordaren.lib_webbridge.api.town.common;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class TmeTownCommonPlugin extends WebBridgePlugin {

    private static final String TAG = "TmeTownCommon";

    public static final String TMETOWNCOMMON_ACTION_1 = "registertmeTownTestEvent";

    public static final String TMETOWNCOMMON_ACTION_2 = "unregistertmeTownTestEvent";



    @Override
    public Set<String> getActionSet() {
        // A fresh set is built on each call, and it lists exactly the two actions that onEvent
        // handles itself.
        Set<String> sets = new HashSet<>();

        sets.add(TMETOWNCOMMON_ACTION_1);

        sets.add(TMETOWNCOMMON_ACTION_2);

        return sets;
    }


    @Override
    public boolean onEvent(final String action, final String data, final BridgeCallback bridgeCallback) {
        
        if (TMETOWNCOMMON_ACTION_1.equals(action)) {
            // 解析json
            final TownTestEventReq value = getGson().h(data, TownTestEventReq.class);
            BridgeRequest<TownTestEventReq, DefaultResponse> request = new BridgeRequest<TownTestEventReq, DefaultResponse>(
                    getBridgeContext(), action, value, new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback err = new FeedbackCallback();
                    err.k("code", -1L);
                    err.l("msg", msg);
                    bridgeCallback.callbackError(value.callback, err.toString());
                }
                

                @Override
                public void callback(DefaultResponse rslt) {
                    // The response goes through getGson().q, is read back through getGson().h as a
                    // FeedbackCallback, and is placed under the key "data" next to "code" 0.
                    try {
                        String _rslt =  getGson().q(rslt);
                        FeedbackCallback v =  getGson().h(_rslt, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", v);
                        bridgeCallback.callbackError(value.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback err = new FeedbackCallback();
                        err.k("code", -60L);
                        err.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(value.callback, err.toString());
                    }
                }
            });
            // The outcome depends on the proxy: the default one replies through the callback
            // before it returns true.
            return getProxy().getTownProxyManager().getSProxyTmeTownCommon().doActionRegistertmeTownTestEvent(request);
        }
        
        if (TMETOWNCOMMON_ACTION_2.equals(action)) {
            // 解析json
            final DefaultRequest value = getGson().h(data, DefaultRequest.class);
            BridgeRequest<DefaultRequest, DefaultResponse> request = new BridgeRequest<DefaultRequest, DefaultResponse>(
                    getBridgeContext(), action, value, new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int code, String msg) {
                    FeedbackCallback err = new FeedbackCallback();
                    err.k("code", -1L);
                    err.l("msg", msg);
                    bridgeCallback.callbackError(value.callback, err.toString());
                }
                

                @Override
                public void callback(DefaultResponse rslt) {
                    try {
                        String _rslt =  getGson().q(rslt);
                        FeedbackCallback v =  getGson().h(_rslt, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", v);
                        bridgeCallback.callbackError(value.callback, feedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback err = new FeedbackCallback();
                        err.k("code", -60L);
                        err.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(value.callback, err.toString());
                    }
                }
            });
            return getProxy().getTownProxyManager().getSProxyTmeTownCommon().doActionUnregistertmeTownTestEvent(request);
        }
        

        // Actions that getActionSet does not list reach this line and are left to WebBridgePlugin.
        return super.onEvent(action, data, bridgeCallback);
    }

}
