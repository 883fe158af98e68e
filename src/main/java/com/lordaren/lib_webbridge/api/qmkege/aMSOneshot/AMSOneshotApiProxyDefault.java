/*
 * Fallback implementation of AMSOneshotApiProxy: each of the four action handlers only logs the
 * incoming request value and returns false, without invoking the request's result callback. The
 * create, resume, pause and destroy hooks do nothing. Activity and permission results are
 * forwarded to PluginDispatcher together with this proxy.
 */
package com.lordaren.lib_webbridge.api.qmkege.aMSOneshot;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/*
model:    AMSOneshot
desc:    
*/  
public class AMSOneshotApiProxyDefault implements AMSOneshotApiProxy {

    private static final String TAG = "AMSOneshotApiProxyDefault";
    
    public AMSOneshotApiProxyDefault() {

    }
    
    @Override
    public boolean doActionReport(BridgeRequest<OneShotReportReq, OneShotReportRsp> bridgeRequest) {
        // toString() is called on bridgeRequest.value, so the parsed request value has to be
        // non-null when this runs.
        WebLogger.info(TAG, "user default impl," +  bridgeRequest.value.toString());

        // This boolean is returned unchanged as the result of AMSOneshotPlugin.onEvent for the
        // report action.
        return false;
    }
    
    @Override
    public boolean doActionCloseCoverImage(BridgeRequest<OneShotCloseCoverImageReq, OneShotCloseCoverImageRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," +  bridgeRequest.value.toString());

        return false;
    }
    
    @Override
    public boolean doActionGoTargetPage(BridgeRequest<DefaultRequest, OneShotGoTargetPageRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," +  bridgeRequest.value.toString());

        return false;
    }
    
    @Override
    public boolean doActionOneshotInfo(BridgeRequest<DefaultRequest, OneShotInfoRsp> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," +  bridgeRequest.value.toString());

        return false;
    }
    
    @Override
    public void onCreate(BridgeContext mBridgeContext) {
    }

    @Override
    public void onResume(BridgeContext mBridgeContext) {
    }

    @Override
    public void onPause(BridgeContext mBridgeContext) {
    }

    @Override
    public void onDestroy(BridgeContext mBridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to PluginDispatcher along with this proxy, the same call shape used
        // for permission results below.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
