/*
 * Declares what a host app implements to serve the reportDiscard bridge action. It receives a
 * BridgeRequest with the parsed ReportReq and a ReportRsp callback, and the hooks restated from
 * LifecyclePlugin come with it.
 */
package com.lordaren.lib_webbridge.api.qmkege.report;

import android.content.Intent;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface ReportApiProxy extends LifecyclePlugin {

    /**
     * 丢弃上报
     */
    boolean doActionReportDiscard(BridgeRequest<ReportReq, ReportRsp> request);

    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
