/*
 * Handles the page's subscribe and unsubscribe actions for boss-progress updates. Each action is
 * matched by name, its JSON arguments are parsed and wrapped in a BridgeRequest with a reply
 * callback, and the boss proxy decides the outcome. Replies reach the page through
 * cb.callbackError keyed by req.callback. A failure gives code -1 with the proxy's message, a
 * success gives code 0 with the response under data, and a response that cannot be converted gives
 * -60. Unknown actions go to the base plugin.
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

public class WesingActBossPlugin extends WebBridgePlugin {

    /**
     * Log tag used when a response cannot be converted to a feedback object.
     */
    private final static String TAG = "WesingActBoss";
//boss活动
    

    public static final String WESINGACTBOSS_ACTION_1 = "registeronUpdateBossProgress";

    public static final String WESINGACTBOSS_ACTION_2 = "unregisteronUpdateBossProgress";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so callers cannot alter what later calls return.
        Set<String> actionSet = new HashSet();

            actionSet.add(WESINGACTBOSS_ACTION_1);

            actionSet.add(WESINGACTBOSS_ACTION_2);


        return actionSet;
    }

    @Override
    public boolean onEvent(String act, String argsJsonStr, BridgeCallback cb) {

        // Registration parses OnUpdateBossProgressReq, so the page's instanceId reaches the proxy
        // in request.value.
        if(WESINGACTBOSS_ACTION_1.equals(act)) {
            OnUpdateBossProgressReq req = getGson().fromJson(argsJsonStr, OnUpdateBossProgressReq.class);
                final BridgeRequest<OnUpdateBossProgressReq, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), act, req, new BridgeResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        FeedbackCallback rsp = new FeedbackCallback();
            // errCode is dropped, so every proxy failure reaches the page as code -1 with only the
            // message.
            rsp.putNumber("code", -1L);
            rsp.putString("msg", errMsg);
            cb.callbackError(req.callback, rsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse resp) {
                        try {
                            // JSON round-trip that turns the typed response into a
                            // FeedbackCallback that can be nested under data.
                            String temp = getGson().toJson(resp);
                            FeedbackCallback data = getGson().fromJson(temp, FeedbackCallback.class);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", 0L);
                            rsp.putObject("data", data);
                            cb.callbackError(req.callback, rsp.toString());
                        } catch (Exception e) {
                            // A conversion failure is logged and still answered once, with code
                            // -60 and a fixed message.
                            WebLogger.errorWithCause(TAG, "onEvent: err", e);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", -60L);
                            rsp.putString("msg", "webbridge json transform err");
                            cb.callbackError(req.callback, rsp.toString());
                        }
                    }
                });
            // The default boss proxy replies through the callback before returning true, so the
            // page's reply is sent before onEvent returns.
            return getProxy().getWesingProxyManager().getSProxyWesingActBoss().doActionRegisteronUpdateBossProgress(bridgeRequest);
        }

        // Unregistration is parsed as DefaultRequest, so an instanceId sent by the page is not
        // read here.
        if(WESINGACTBOSS_ACTION_2.equals(act)) {
            DefaultRequest req = getGson().fromJson(argsJsonStr, DefaultRequest.class);
                final BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), act, req, new BridgeResultCallback<DefaultResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        FeedbackCallback rsp = new FeedbackCallback();
            rsp.putNumber("code", -1L);
            rsp.putString("msg", errMsg);
            cb.callbackError(req.callback, rsp.toString());
                    }

                    @Override
                    public void callback(DefaultResponse resp) {
                        try {
                            String temp = getGson().toJson(resp);
                            FeedbackCallback data = getGson().fromJson(temp, FeedbackCallback.class);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", 0L);
                            rsp.putObject("data", data);
                            cb.callbackError(req.callback, rsp.toString());
                        } catch (Exception e) {
                            // Same -60 fallback as the register branch when the response cannot be
                            // converted.
                            WebLogger.errorWithCause(TAG, "onEvent: err", e);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", -60L);
                            rsp.putString("msg", "webbridge json transform err");
                            cb.callbackError(req.callback, rsp.toString());
                        }
                    }
                });
            // The proxy's boolean is returned unchanged as onEvent's result.
            return getProxy().getWesingProxyManager().getSProxyWesingActBoss().doActionUnregisteronUpdateBossProgress(bridgeRequest);
        }


        // Any action not matched above goes to WebBridgePlugin's own handling.
        return super.onEvent(act, argsJsonStr, cb);
    }

}
