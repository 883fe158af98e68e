/*
 * Bridges the web action "stageEffectSetSettings" to the stage settings proxy held by the proxy
 * manager. getActionSet lists that single name. onEvent parses the JSON params with Gson into
 * StageEffectSetSettingsReq and wraps it in a BridgeRequest whose callback builds a
 * FeedbackCallback reply for the request's callback field. It then returns the proxy's boolean.
 * Other actions go to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvStageSettings;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class StageSettingsPlugin extends WebBridgePlugin {

    private static final String TAG = "StageSettings";

    public static final String STAGESETTINGS_ACTION_1 = "stageEffectSetSettings";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(STAGESETTINGS_ACTION_1);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        if (STAGESETTINGS_ACTION_1.equals(action)) {

            // Gson returns null for null or empty params, and the callbacks read
            // stageEffectSetSettingsReq.callback, so they need a parsed request.
            StageEffectSetSettingsReq stageEffectSetSettingsReq = getGson().fromJson(params, StageEffectSetSettingsReq.class);
            BridgeRequest<StageEffectSetSettingsReq, DefaultResponse> request = new BridgeRequest(getBridgeContext(), action, stageEffectSetSettingsReq, new BridgeResultCallback<DefaultResponse>() {
                // Always sends code -1 with errMsg. The errCode argument is dropped.
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback errCallback = new FeedbackCallback();
                    errCallback.addNumber("code", -1L);
                    errCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(stageEffectSetSettingsReq.callback, errCallback.toString());
                }

                // The success reply is code 0 plus data, where data is the DefaultResponse turned
                // into JSON and parsed back as a FeedbackCallback so it can be nested.
                @Override
                public void callback(DefaultResponse data) {
                    try {
                        FeedbackCallback feedbackCallBack = new FeedbackCallback();
                        String dataJson = getGson().toJson(data);
                        FeedbackCallback dataTpl = getGson().fromJson(dataJson, FeedbackCallback.class);
                        feedbackCallBack.addNumber("code", 0L);
                        feedbackCallBack.addObject("data", dataTpl);
                        bridgeCallback.callbackError(stageEffectSetSettingsReq.callback, feedbackCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errCallback = new FeedbackCallback();
                        errCallback.addNumber("code", -60L);
                        errCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(stageEffectSetSettingsReq.callback, errCallback.toString());
                    }
                }
            });
            // The plugin's result is the proxy's boolean. The reply happens only when the proxy
            // invokes the callback.
            return getProxy().getQmkegeProxyManager().getSProxyStageSettingsApi().doActionStageEffectSetSettings(request);
        } else {
            return super.onEvent(action, params, bridgeCallback);
        }
    }

}
