/*
 * Routes the reportDiscard bridge action to the host's ReportApiProxy: onEvent parses the JSON
 * into ReportReq, wraps it in a BridgeRequest and returns the proxy's answer. The callback replies
 * through bridgeCallback.callbackError keyed by reportReq.callback. It sends code 0 and the
 * serialized ReportRsp under data on success, -1 and the proxy's message on error, or -60 when
 * re-encoding fails.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import java.util.HashSet;
import java.util.Set;

import json.FeedbackCallback;

import web.bridge.BridgeCallback;
import web.bridge.BridgeRequest;
import web.bridge.BridgeResultCallback;
import web.bridge.WebBridgePlugin;

import web.util.WebLogger;

public class ReportPlugin extends WebBridgePlugin {

    private static final String TAG = "Report";
    /**
     * The only action listed by getActionSet; onEvent compares it with equals, so case matters.
     */
    public static final String REPORT_ACTION_1 = "reportDiscard";

    @Override
    public Set<String> getActionSet() {
        Set<String> set = new HashSet<>();
        set.add(REPORT_ACTION_1);
        return set;
    }

    @Override
    public boolean onEvent(String action, String data, final BridgeCallback bridgeCallback) {
        if (REPORT_ACTION_1.equals(action)) {
            final ReportReq reportReq = getGson().fromJson(data, ReportReq.class);
            BridgeRequest<ReportReq, ReportRsp> request = new BridgeRequest<>(getBridgeContext(), action, reportReq, new BridgeResultCallback<ReportRsp>() {
                @Override
                public void callbackErr(int errorCode, String msg) {
                    FeedbackCallback feedbackCallback = new FeedbackCallback();
                    feedbackCallback.addNumber("code", (long) -1);
                    feedbackCallback.addString("msg", msg);
                    bridgeCallback.callbackError(reportReq.callback, feedbackCallback.toString());
                }

                @Override
                public void callback(ReportRsp t) {
                    // E.g. a ReportRsp with msg "ok" serializes to {"msg":"ok"} plus any
                    // BaseResponse fields and is nested under data beside code 0.
                    try {
                        String strJson = getGson().toJson(t);
                        FeedbackCallback feedbackCallback = getGson().fromJson(strJson, FeedbackCallback.class);

                        FeedbackCallback kegeFeedbackCallback = new FeedbackCallback();
                        kegeFeedbackCallback.addNumber("code", (long) 0);
                        kegeFeedbackCallback.addElement("data", feedbackCallback);
                        bridgeCallback.callbackError(reportReq.callback, kegeFeedbackCallback.toString());
                    } catch (Exception e) {
                        WebLogger.errorWithCause(TAG, "onEvent: err", e);
                        FeedbackCallback feedbackCallback = new FeedbackCallback();
                        feedbackCallback.addNumber("code", (long) -60);
                        feedbackCallback.addString("msg", "webbridge json transform err");
                        bridgeCallback.callbackError(reportReq.callback, feedbackCallback.toString());
                    }
                }
            });
            return getProxy().getQmkegeProxyManager().getSProxyReportApi().doActionReportDiscard(request);
        }
        // Other actions go to WebBridgePlugin's handling.
        return super.onEvent(action, data, bridgeCallback);
    }
}
