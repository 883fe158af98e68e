/*
 * Fallback ReportApiProxy: doActionReportDiscard logs the request value and returns false without
 * calling back. The four page-lifecycle hooks are empty, and activity and permission results are
 * forwarded to PluginDispatcher with this instance.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class ReportApiProxyDefault implements ReportApiProxy {

    private static final String TAG = "ReportApiProxyDefault";

    @Override
    public boolean doActionReportDiscard(BridgeRequest<ReportReq, ReportRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // This false flows straight out of ReportPlugin.onEvent as the handling result for
        // reportDiscard.
        return false;
    }

    @Override
    public void onCreate(BridgeContext bridgeContext) {

    }

    @Override
    public void onResume(BridgeContext bridgeContext) {

    }

    @Override
    public void onPause(BridgeContext bridgeContext) {

    }

    @Override
    public void onDestroy(BridgeContext bridgeContext) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
