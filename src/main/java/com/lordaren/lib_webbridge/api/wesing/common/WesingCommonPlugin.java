/*
 * Routes three page actions (webLog, openVisitorListPop, openSelfUgcList) from the web bridge to
 * the common proxy that the proxy manager supplies. getActionSet returns the names this plugin
 * accepts. onEvent matches the incoming action, parses its JSON arguments into the matching
 * request type and wraps the request in a BridgeRequest. That request's result callback turns the
 * proxy's answer into a feedback object for the page. The proxy's boolean is returned unchanged,
 * and any other action falls through to the base plugin.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class WesingCommonPlugin extends WebBridgePlugin {

    /**
     * Log tag used when a response cannot be converted to a feedback object.
     */
    private final static String TAG = "WesingCommon";
//wesing公共模块功能
    
    public static final String WESINGCOMMON_ACTION_1 = "webLog";

    public static final String WESINGCOMMON_ACTION_2 = "openVisitorListPop";

    public static final String WESINGCOMMON_ACTION_3 = "openSelfUgcList";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on every call, so changing the returned set has no effect on later
        // calls.
        Set<String> actionSet = new HashSet();

            actionSet.add(WESINGCOMMON_ACTION_1);

            actionSet.add(WESINGCOMMON_ACTION_2);

            actionSet.add(WESINGCOMMON_ACTION_3);


        return actionSet;
    }

    @Override
    public boolean onEvent(String act, String argsJsonStr, BridgeCallback cb) {

        // Action names are compared exactly and case-sensitively, and each matching branch
        // returns, so at most one proxy method runs per event.
        if(WESINGCOMMON_ACTION_1.equals(act)) {
            // The callback id the page supplied is carried in the parsed request as req.callback,
            // and every reply below is addressed to it.
            WebLogRequest req = getGson().fromJson(argsJsonStr, WebLogRequest.class);
                // The bridge context and action name travel with the request, so the proxy can
                // reach the context and can answer through the callback built here.
                final BridgeRequest<WebLogRequest, WebLogResponse> bridgeRequest = new BridgeRequest<>(getBridgeContext(), act, req, new BridgeResultCallback<WebLogResponse>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        // Failure reply: code -1 plus the proxy's message. errCode is not
                        // forwarded, so the page sees -1 for every proxy error.
                        FeedbackCallback rsp = new FeedbackCallback();
            rsp.putNumber("code", -1L);
            rsp.putString("msg", errMsg);
            cb.callbackError(req.callback, rsp.toString());
                    }

                    @Override
                    public void callback(WebLogResponse resp) {
                        try {
                            // The typed response is written to JSON and read back as a
                            // FeedbackCallback so that it can be nested under data.
                            String temp = getGson().toJson(resp);
                            FeedbackCallback data = getGson().fromJson(temp, FeedbackCallback.class);
                            FeedbackCallback rsp = new FeedbackCallback();
                            // Success reply: code 0 with the converted response as data, sent
                            // through the same cb.callbackError call as the failure reply and
                            // keyed by req.callback.
                            rsp.putNumber("code", 0L);
                            rsp.putObject("data", data);
                            cb.callbackError(req.callback, rsp.toString());
                        } catch (Exception e) {
                            // If the JSON round-trip throws, the page still gets exactly one
                            // reply, with code -60 and a fixed message.
                            WebLogger.errorWithCause(TAG, "onEvent: err", e);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", -60L);
                            rsp.putString("msg", "webbridge json transform err");
                            cb.callbackError(req.callback, rsp.toString());
                        }
                    }
                });
            // onEvent returns whatever the proxy returns. The default common proxy returns false
            // for all three actions.
            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionWebLog(bridgeRequest);
        }

        // Same flow as webLog, except that the request carries from_page and the visitor-list
        // proxy method handles it.
        if(WESINGCOMMON_ACTION_2.equals(act)) {
            OpenVisitorListPopRequest req = getGson().fromJson(argsJsonStr, OpenVisitorListPopRequest.class);
                final BridgeRequest<OpenVisitorListPopRequest, OpenVisitorListPopRsp> bridgeRequest = new BridgeRequest<>(getBridgeContext(), act, req, new BridgeResultCallback<OpenVisitorListPopRsp>() {
                    @Override
                    public void callbackErr(int errCode, String errMsg) {
                        FeedbackCallback rsp = new FeedbackCallback();
            rsp.putNumber("code", -1L);
            rsp.putString("msg", errMsg);
            cb.callbackError(req.callback, rsp.toString());
                    }

                    @Override
                    public void callback(OpenVisitorListPopRsp resp) {
                        try {
                            String temp = getGson().toJson(resp);
                            FeedbackCallback data = getGson().fromJson(temp, FeedbackCallback.class);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", 0L);
                            rsp.putObject("data", data);
                            cb.callbackError(req.callback, rsp.toString());
                        } catch (Exception e) {
                            WebLogger.errorWithCause(TAG, "onEvent: err", e);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", -60L);
                            rsp.putString("msg", "webbridge json transform err");
                            cb.callbackError(req.callback, rsp.toString());
                        }
                    }
                });
            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenVisitorListPop(bridgeRequest);
        }

        // openSelfUgcList is parsed as DefaultRequest and answered with DefaultResponse, so only
        // CallbackInfo's fields are read from the arguments.
        if(WESINGCOMMON_ACTION_3.equals(act)) {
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
                            WebLogger.errorWithCause(TAG, "onEvent: err", e);
                            FeedbackCallback rsp = new FeedbackCallback();
                            rsp.putNumber("code", -60L);
                            rsp.putString("msg", "webbridge json transform err");
                            cb.callbackError(req.callback, rsp.toString());
                        }
                    }
                });
            return getProxy().getWesingProxyManager().getSProxyWesingCommon().doActionOpenSelfUgcList(bridgeRequest);
        }


        // Any action not matched above goes to WebBridgePlugin's own handling.
        return super.onEvent(act, argsJsonStr, cb);
    }

}
