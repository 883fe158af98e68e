/*
 * Web bridge plugin for the changeTitleColor and setSideBar actions. getActionSet lists those two
 * names. onEvent matches the action, builds the typed request from the JSON, wraps it with a
 * result callback in a BridgeRequest, and hands it to the family proxy reached through
 * getProxy().getQmkegeProxyManager(). It returns whatever that proxy returns. When the proxy later
 * invokes the callback, it builds a reply addressed by req.callback. Actions that match neither
 * name go to the superclass.
 */
package com.lordaren.lib_webbridge.api.qmkege.family;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class FamilyPlugin extends WebBridgePlugin {

    private static final String TAG = "Family";

    /**
     * These strings must match both getActionSet and the checks in onEvent, or an action is listed
     * but never handled.
     */
    public final static String FAMILY_ACTION_1 = "changeTitleColor";
    public final static String FAMILY_ACTION_2 = "setSideBar";

    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call, so changes a caller makes to it do not carry into later
        // calls.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(FAMILY_ACTION_1);
        actionSet.add(FAMILY_ACTION_2);
        return actionSet;
    }

    @Override
    public boolean onEvent(final String action, String json, final BridgeCallback bridgeCallback) {

        if (FAMILY_ACTION_1.equals(action)) {
            // req is final because both callback methods read req.callback when the proxy invokes
            // them, which may happen after onEvent returns.
            final ColorReq req = getGson().h(json, ColorReq.class);
            BridgeResultCallback bridgeResultCallback = new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int retCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);

                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse callback) {
                    try {
                        // The response passes through getGson().q and then getGson().h to become a
                        // FeedbackCallback, which is stored under "data" in a fresh object that
                        // also holds "code" 0L.
                        String data = getGson().q(callback);
                        FeedbackCallback feedbackCallback2 = getGson().h(data, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", feedbackCallback2);

                        // Success is sent through the same bridgeCallback method as the failure
                        // paths, addressed by req.callback.
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());

                    } catch (Exception e) {
                        // Any exception during the conversion is logged and answered with code -60
                        // and a fixed message, so the page still gets a reply.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            };
            // The proxy receives only this object: the bridge context, the action name, the parsed
            // request and the callback.
            BridgeRequest<ColorReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, req, bridgeResultCallback);
            // The proxy's boolean is this method's result; the default proxy returns false.
            return getProxy().getQmkegeProxyManager().getSProxyFamilyApi().doActionChangeTitleColor(bridgeRequest);
        } else if (FAMILY_ACTION_2.equals(action)) {
            // Same flow as changeTitleColor, but with SliderReq and doActionSetSideBar.
            final SliderReq req = getGson().h(json, SliderReq.class);
            final BridgeResultCallback bridgeResultCallback = new BridgeResultCallback<DefaultResponse>() {

                @Override
                public void callbackErr(int retCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.k("code", -1L);
                    feedbackCallback.l("msg", msg);

                    bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(DefaultResponse callback) {
                    try {
                        String data = getGson().q(callback);
                        FeedbackCallback feedbackCallback2 = getGson().h(data, FeedbackCallback.class);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", 0L);
                        feedbackCallback.i("data", feedbackCallback2);

                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());

                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.k("code", -60L);
                        feedbackCallback.l("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(req.callback, feedbackCallback.toString());
                    }
                }
            };
            BridgeRequest<SliderReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(
                    getBridgeContext(), action, req, bridgeResultCallback);
            return getProxy().getQmkegeProxyManager().getSProxyFamilyApi().doActionSetSideBar(bridgeRequest);
        }
        // Anything other than the two family actions is left to WebBridgePlugin.
        return super.onEvent(action, json, bridgeCallback);
    }
}
