/*
 * Routes the UpdateKtvBattleAvailableNum bridge action to the host's WarOrderApiProxy: onEvent
 * parses the JSON into UpdateKtvBattleAvailableNumReq, wraps it in a BridgeRequest and returns the
 * proxy's boolean. The callback answers through bridgeCallback.callbackError under the request's
 * callback field. It sends code 0 with the serialized DefaultResponse under data, -1 with the
 * proxy's message, or -60 when re-encoding fails; other actions go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.warOrder;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class WarOrderPlugin extends WebBridgePlugin {

    private static final String TAG = "WarOrder";
    /**
     * Starts with a capital letter; the page must send exactly this string, since matching uses
     * equals.
     */
    public static final String WARORDER_ACTION_1 = "UpdateKtvBattleAvailableNum";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(WARORDER_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (WARORDER_ACTION_1.equals(action)) {
            // Final so the callback can read its callback field whenever the proxy answers.
            final UpdateKtvBattleAvailableNumReq updateKtvBattleAvailableNumReq = getGson().fromJson(data, UpdateKtvBattleAvailableNumReq.class);
            BridgeRequest<UpdateKtvBattleAvailableNumReq, DefaultResponse> request = new BridgeRequest<>(getBridgeContext(), action, updateKtvBattleAvailableNumReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errorCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addNumber("code", (long) -1);
                    feedbackCallback.addString("msg", msg);
                    bridgeCallback.callbackError(updateKtvBattleAvailableNumReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse t) {
                    try {
                        // Gson round trip turns the DefaultResponse's fields into a JSON object
                        // nested under data next to code 0, still sent through callbackError.
                        String strJson = getGson().toJson(t);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strJson, FeedbackCallback.class);

                        FeedbackCallback kegeFeedbackCallback = new FeedbackCallback();
                        kegeFeedbackCallback.addNumber("code", (long) 0);
                        kegeFeedbackCallback.addElement("data", feedbackCallback);
                        bridgeCallback.callbackError(updateKtvBattleAvailableNumReq.callback, kegeFeedbackCallback.toString());
                    } catch (Exception e) {
                        // Any exception in conversion or sending is logged and answered with code
                        // -60.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addNumber("code", (long) -60);
                        feedbackCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(updateKtvBattleAvailableNumReq.callback, feedbackCallback.toString());
                    }
                }
            });
            // Returns the proxy's answer; WarOrderApiProxyDefault yields false.
            return getProxy().getQmkegeProxyManager().getSProxyWarOrderApi().doActionUpdateKtvBattleAvailableNum(request);
        }
        return super.onEvent(action, data, bridgeCallback);
    }
}
