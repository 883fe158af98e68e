/*
 * Bridges the web actions "exitSocialKtvRoom" and "exitKtvRoom" to the KTV room module proxy held
 * by the proxy manager. getActionSet lists the two names. onEvent parses the JSON params into
 * ExitRoomReq with Gson, wraps it in a BridgeRequest with the bridge context and a result
 * callback, and returns whatever the proxy's doAction method returns. The callback turns the
 * proxy's answer into a FeedbackCallback JSON string addressed to the request's callback field.
 * Any other action falls through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.qmkege.ktvRoom;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class KtvRoomModulePlugin extends WebBridgePlugin {

    private static final String TAG = "KtvRoomModule";

    public static final String KTVROOMMODULE_ACTION_1 = "exitSocialKtvRoom";
    public static final String KTVROOMMODULE_ACTION_2 = "exitKtvRoom";

    @Override
    public Set<String> getActionSet() {
        Set<String> actionSet = new HashSet<String>();
        actionSet.add(KTVROOMMODULE_ACTION_1);
        actionSet.add(KTVROOMMODULE_ACTION_2);
        return actionSet;
    }

    /**
     * Both branches are identical except for the proxy method they call. The constants are the
     * receivers of equals, so a null action falls through to super.onEvent.
     */
    @Override
    public boolean onEvent(String action, String params, BridgeCallback bridgeCallback) {
        if (KTVROOMMODULE_ACTION_1.equals(action)) {

            // Gson yields null for null or empty params, and the callbacks below read
            // exitRoomReq.callback, so they need a non-null parsed request.
            ExitRoomReq exitRoomReq = getGson().fromJson(params, ExitRoomReq.class);
            BridgeRequest<ExitRoomReq, DefaultResponse> request = new BridgeRequest(getBridgeContext(), action, exitRoomReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback errCallback = new FeedbackCallback();
                    errCallback.addNumber("code", -1L);
                    errCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(exitRoomReq.callback, errCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    // Success is encoded as code 0 plus data. The data is the DefaultResponse
                    // serialized to JSON and parsed back as a FeedbackCallback so that addObject
                    // can nest it.
                    try {
                        FeedbackCallback feedbackCallBack = new FeedbackCallback();
                        String dataJson = getGson().toJson(data);
                        FeedbackCallback dataTpl = getGson().fromJson(dataJson, FeedbackCallback.class);
                        feedbackCallBack.addNumber("code", 0L);
                        feedbackCallBack.addObject("data", dataTpl);
                        bridgeCallback.callbackError(exitRoomReq.callback, feedbackCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errCallback = new FeedbackCallback();
                        errCallback.addNumber("code", -60L);
                        errCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(exitRoomReq.callback, errCallback.toString());
                    }
                }
            });
            // The plugin's result is the proxy's boolean. The callback fires only if and when the
            // proxy calls it, which may be later.
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionExitSocialKtvRoom(request);
        } else if (KTVROOMMODULE_ACTION_2.equals(action)) {

            // Same flow as the first branch, ending in doActionExitKtvRoom.
            ExitRoomReq exitRoomReq = getGson().fromJson(params, ExitRoomReq.class);
            BridgeRequest<ExitRoomReq, DefaultResponse> request = new BridgeRequest(getBridgeContext(), action, exitRoomReq, new BridgeResultCallback<DefaultResponse>() {
                @Override
                public void callbackErr(int errCode, String errMsg) {
                    FeedbackCallback errCallback = new FeedbackCallback();
                    errCallback.addNumber("code", -1L);
                    errCallback.addString("msg", errMsg);
                    bridgeCallback.callbackError(exitRoomReq.callback, errCallback.toString());
                }

                @Override
                public void callback(DefaultResponse data) {
                    try {
                        FeedbackCallback feedbackCallBack = new FeedbackCallback();
                        String dataJson = getGson().toJson(data);
                        FeedbackCallback dataTpl = getGson().fromJson(dataJson, FeedbackCallback.class);
                        feedbackCallBack.addNumber("code", 0L);
                        feedbackCallBack.addObject("data", dataTpl);
                        bridgeCallback.callbackError(exitRoomReq.callback, feedbackCallBack.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback errCallback = new FeedbackCallback();
                        errCallback.addNumber("code", -60L);
                        errCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(exitRoomReq.callback, errCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyKtvRoomModule().doActionExitKtvRoom(request);
        } else {
            return super.onEvent(action, params, bridgeCallback);
        }
    }

}
