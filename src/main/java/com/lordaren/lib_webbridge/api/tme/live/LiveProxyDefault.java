/*
 * Fallback implementation of the live proxy. Most action handlers only log the request and return
 * false without calling its callback. The two lowercase keyword-listener handlers register or
 * unregister the commentKeywordListener event on the request's context, reply at once with an
 * empty DefaultResponse and return true. Activity and permission results go to PluginDispatcher
 * together with this instance; the other lifecycle calls do nothing.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * Holds no state besides its log tag, so one instance can serve any number of requests.
 */
public class LiveProxyDefault implements LiveProxy {
    private static final String TAG = "LiveProxyDefault";

    /**
     * Does nothing; the class has no state to set up.
     */
    @Override
    public void onCreate(BridgeContext bridgeContext) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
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

    /**
     * The false returned here becomes LivePlugin.onEvent's result, and because the request's
     * callback is never called, the page gets no reply for this action.
     */
    @Override
    public boolean doActionQuicklyComment(BridgeRequest<QuicklyCommentReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionRegisterCommentKeywordListener(BridgeRequest<RegisterCommentKeywordsReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionUnregisterCommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    /**
     * Like the other logging-only handlers, this one uses the isHideOtherAnchorStream flag only
     * through the log line.
     */
    @Override
    public boolean doActionPauseRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionResumeRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionPauseCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    @Override
    public boolean doActionResumeCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    /**
     * The config string appears only in the log output.
     */
    @Override
    public boolean doActionSendSpeakerConf(BridgeRequest<SpeakerConfReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        return false;
    }

    /**
     * Registers the event name first, then passes a new empty DefaultResponse to the request's
     * callback, so the reply has been sent before true is returned.
     */
    @Override
    public boolean doActionRegistercommentKeywordListener(BridgeRequest<CommentKeywordReq, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // The fixed name commentKeywordListener is the same one the unregister handler below
        // removes, so the two handlers act on one event.
        bridgeRequest.context.getEventRegister().registerEvent("commentKeywordListener");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregistercommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest) {
        WebLogger.info(TAG, "user default impl," + bridgeRequest.value.toString());
        // Unregisters the same name the lowercase register handler adds; what happens without an
        // earlier registration is up to the event register.
        bridgeRequest.context.getEventRegister().unregisterEvent("commentKeywordListener");
        bridgeRequest.callback.callback(new DefaultResponse());
        return true;
    }
}
