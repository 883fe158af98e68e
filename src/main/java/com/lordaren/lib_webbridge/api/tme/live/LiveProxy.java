/*
 * Defines the contract the live plugin calls: one boolean method per bridge action, each taking a
 * BridgeRequest typed by that action's request class and DefaultResponse, plus the lifecycle
 * callbacks redeclared from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.live;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface LiveProxy extends LifecyclePlugin {

    /**
     * The returned boolean becomes LivePlugin.onEvent's result unchanged; any answer to the page
     * goes through the request's callback instead.
     */
    boolean doActionQuicklyComment(BridgeRequest<QuicklyCommentReq, DefaultResponse> bridgeRequest);

    boolean doActionRegisterCommentKeywordListener(BridgeRequest<RegisterCommentKeywordsReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregisterCommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionPauseRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest);

    boolean doActionResumeRenderVideoStream(BridgeRequest<RenderVideoStreamReq, DefaultResponse> bridgeRequest);

    boolean doActionPauseCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionResumeCaptureVideo(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    boolean doActionSendSpeakerConf(BridgeRequest<SpeakerConfReq, DefaultResponse> bridgeRequest);

    /**
     * Separate from doActionRegisterCommentKeywordListener: the lowercase-c action name and the
     * CommentKeywordReq type are routed here.
     */
    boolean doActionRegistercommentKeywordListener(BridgeRequest<CommentKeywordReq, DefaultResponse> bridgeRequest);

    boolean doActionUnregistercommentKeywordListener(BridgeRequest<DefaultRequest, DefaultResponse> bridgeRequest);

    /**
     * These overrides add no signatures beyond those LifecyclePlugin already declares.
     */
    @Override
    void onCreate(BridgeContext bridgeContext);

    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext bridgeContext);

    @Override
    void onPause(BridgeContext bridgeContext);

    @Override
    void onDestroy(BridgeContext bridgeContext);
}
