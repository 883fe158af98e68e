/*
 * Receives AMSOneshot calls from the web page, turns the JSON parameter into a typed request and
 * forwards it to the AMSOneshot proxy obtained through getProxy().getQmkegeProxyManager(). For
 * each of the four actions it wraps the request in a BridgeRequest whose callback turns the
 * proxy's result or error into a JSON object with a numeric code. That object is sent to the page
 * under the callback id stored in the request. The names returned by getActionSet must match the
 * strings tested in onEvent, and any other action falls through to the superclass. onEvent returns
 * whatever boolean the proxy handler returns.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class AMSOneshotPlugin extends WebBridgePlugin {

    /**
     * Used in this class as the log tag when converting a result fails.
     */
    private static final String TAG = "AMSOneshot";

    /**
     * Action strings as sent by the page; getActionSet and onEvent both read these constants, so
     * changing one changes the name the page must use.
     */
    public static final String AMSONESHOT_ACTION_1 = "report";
    public static final String AMSONESHOT_ACTION_2 = "closeCoverImage";
    public static final String AMSONESHOT_ACTION_3 = "goTargetPage";
    public static final String AMSONESHOT_ACTION_4 = "oneshotInfo";


    @Override
    public Set<String> getActionSet() {
        // A new set is built on each call; a new action needs its constant here and a matching
        // branch in onEvent, otherwise it reaches super.onEvent instead of the proxy.
        Set<String> actionSet = new HashSet<>();
        actionSet.add(AMSONESHOT_ACTION_1);
        actionSet.add(AMSONESHOT_ACTION_2);
        actionSet.add(AMSONESHOT_ACTION_3);
        actionSet.add(AMSONESHOT_ACTION_4);
        return actionSet;
    }

    @Override
    public boolean onEvent(String action, String param, BridgeCallback bridgeCallback) {
    
        if (AMSONESHOT_ACTION_1.equals(action)) {
            // param is parsed into the request class, and its callback field inherited from
            // CallbackInfo is the id that every reply below is addressed to.
            OneShotReportReq oneShotReportReq = getGson().fromJson(param, OneShotReportReq.class);
            BridgeRequest<OneShotReportReq, OneShotReportRsp> request = new BridgeRequest<>(getBridgeContext(), action, oneShotReportReq, new BridgeResultCallback<OneShotReportRsp>() {
                // Success path: the result is serialized to JSON and parsed back as a
                // FeedbackCallback so that it can be nested as the data object of the reply.
                @Override
                public void callback(OneShotReportRsp result) {

                    try {
                        String json = getGson().toJson(result);
                        FeedbackCallback feedbackCallback = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback callbackParam = new FeedbackCallback();
                        // Code 0 marks success, so a result whose complete field is true reaches
                        // the page as code 0 with data holding complete set to true.
                        callbackParam.addNumber("code", 0L);
                        callbackParam.addObject("data", feedbackCallback);
                        // Success and both failure paths all go through callbackError, so the page
                        // tells them apart only by the code field.
                        bridgeCallback.callbackError(oneShotReportReq.callback, callbackParam.toString());
                    } catch (Exception e) {
                        // Any exception from the JSON round trip ends up here and is reported as
                        // code -60 with a fixed message; the proxy's result is not sent.
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", -60L);
                        callbackParam.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(oneShotReportReq.callback, callbackParam.toString());
                    }
                }

                // Errors reported by the proxy: the code argument is not forwarded, and the page
                // always receives -1 together with the proxy's msg.
                @Override
                public void callbackErr(int code, String msg) {

                    FeedbackCallback callbackParam = new FeedbackCallback();
                    callbackParam.addNumber("code", -1L);
                    callbackParam.addString("msg", msg);
                    bridgeCallback.callbackError(oneShotReportReq.callback, callbackParam.toString());
                }
            });

            // The proxy is looked up again on every call rather than kept in a field, and its
            // boolean becomes this method's result.
            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionReport(request);
        } 

        if (AMSONESHOT_ACTION_2.equals(action)) {
            // Same flow as report; here param supplies x, y, width and height, and the result's
            // subcode ends up inside data.
            OneShotCloseCoverImageReq oneShotCloseCoverImageReq = getGson().fromJson(param, OneShotCloseCoverImageReq.class);
            BridgeRequest<OneShotCloseCoverImageReq, OneShotCloseCoverImageRsp> request = new BridgeRequest<>(getBridgeContext(), action, oneShotCloseCoverImageReq, new BridgeResultCallback<OneShotCloseCoverImageRsp>() {
                @Override
                public void callback(OneShotCloseCoverImageRsp result) {

                    try {
                        String json = getGson().toJson(result);
                        FeedbackCallback feedbackCallback = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", 0L);
                        callbackParam.addObject("data", feedbackCallback);
                        bridgeCallback.callbackError(oneShotCloseCoverImageReq.callback, callbackParam.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", -60L);
                        callbackParam.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(oneShotCloseCoverImageReq.callback, callbackParam.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {

                    FeedbackCallback callbackParam = new FeedbackCallback();
                    callbackParam.addNumber("code", -1L);
                    callbackParam.addString("msg", msg);
                    bridgeCallback.callbackError(oneShotCloseCoverImageReq.callback, callbackParam.toString());
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionCloseCoverImage(request);
        } 

        if (AMSONESHOT_ACTION_3.equals(action)) {
            // goTargetPage has no fields of its own, so param is parsed as DefaultRequest, which
            // still supplies the callback id used below.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, OneShotGoTargetPageRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<OneShotGoTargetPageRsp>() {
                @Override
                public void callback(OneShotGoTargetPageRsp result) {

                    try {
                        String json = getGson().toJson(result);
                        FeedbackCallback feedbackCallback = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", 0L);
                        callbackParam.addObject("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", -60L);
                        callbackParam.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {

                    FeedbackCallback callbackParam = new FeedbackCallback();
                    callbackParam.addNumber("code", -1L);
                    callbackParam.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionGoTargetPage(request);
        } 

        if (AMSONESHOT_ACTION_4.equals(action)) {
            // oneshotInfo also uses DefaultRequest; after the JSON round trip the result's data
            // map is nested under data in the reply.
            DefaultRequest defaultRequest = getGson().fromJson(param, DefaultRequest.class);
            BridgeRequest<DefaultRequest, OneShotInfoRsp> request = new BridgeRequest<>(getBridgeContext(), action, defaultRequest, new BridgeResultCallback<OneShotInfoRsp>() {
                @Override
                public void callback(OneShotInfoRsp result) {

                    try {
                        String json = getGson().toJson(result);
                        FeedbackCallback feedbackCallback = getGson().fromJson(json, FeedbackCallback.class);

                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", 0L);
                        callbackParam.addObject("data", feedbackCallback);
                        bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback callbackParam = new FeedbackCallback();
                        callbackParam.addNumber("code", -60L);
                        callbackParam.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                    }
                }

                @Override
                public void callbackErr(int code, String msg) {

                    FeedbackCallback callbackParam = new FeedbackCallback();
                    callbackParam.addNumber("code", -1L);
                    callbackParam.addString("msg", msg);
                    bridgeCallback.callbackError(defaultRequest.callback, callbackParam.toString());
                }
            });

            return getProxy().getQmkegeProxyManager().getSProxyAMSOneshotApi().doActionOneshotInfo(request);
        } 
        // Actions other than these four are left to WebBridgePlugin's own handling.
        return super.onEvent(action, param, bridgeCallback);
    }
}
