/*
 * Declares the bridge actions of the OCR micro-game, each taking a BridgeRequest typed by its
 * request and response classes and returning a boolean, together with the lifecycle callbacks
 * redeclared from LifecyclePlugin.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

/**
 * Extending LifecyclePlugin means any implementation also receives the host lifecycle,
 * activity-result and permission-result callbacks listed at the bottom.
 */
public interface OcrMicroGameProxy extends LifecyclePlugin{

    /**
     * In OcrMicroGameProxyDefault, false goes with actions that only log, and true goes with
     * actions that also register or unregister an event and reply through request.callback.
     */
    boolean doActionOcrChorusScoreReport(BridgeRequest<OcrChorusScoreReportReq, DefaultResponse> request);

    boolean doActionOcrGetMidiDuraion(BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp> request);

    boolean doActionOcrGetMidiLyrics(BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp> request);

    boolean doActionOcrGetQuestionInfo(BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp> request);

    boolean doActionOcrMicEnd(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionOcrMicLyric(BridgeRequest<OcrMicLyricReq, DefaultResponse> request);

    boolean doActionOcrMicSeekPosition(BridgeRequest<OcrMicSeekPositionReq, DefaultResponse> request);

    boolean doActionOcrMicSongDown(BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp> request);

    /**
     * Uses OcrMicSongDownReq as its request type, the same as doActionOcrMicSongDown, but declares
     * DefaultResponse as its reply.
     */
    boolean doActionOcrMicSongSeek(BridgeRequest<OcrMicSongDownReq, DefaultResponse> request);

    boolean doActionOcrMicStart(BridgeRequest<OcrMicStartPlayReq, DefaultResponse> request);

    boolean doActionOcrPlayAudioEffect(BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse> request);

    boolean doActionOcrSetRTCTimestamp(BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse> request);

    boolean doActionOcrSongStateUpdate(BridgeRequest<OcrSongStateUpdateReq, DefaultResponse> request);

    boolean doActionOcrStartAudienceLyricRefresh(BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse> request);

    /**
     * The unregister counterpart takes only a DefaultRequest, because the event name is chosen by
     * the implementation rather than sent by the caller.
     */
    boolean doActionRegisterOcrMicStateEvent(BridgeRequest<OcrMicStateEventReq, DefaultResponse> request);

    boolean doActionRegisterocrGetRTCTimestampEvent(BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse> request);

    boolean doActionUnregisterOcrMicStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    boolean doActionUnregisterocrGetRTCTimestampEvent(BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * The six lifecycle methods repeat the LifecyclePlugin signatures; onActivityResult and
     * onRequestPermissionsResult get no BridgeContext, while the other four do.
     */
    @Override
    void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    void onCreate(BridgeContext context);

    @Override
    void onDestroy(BridgeContext context);

    @Override
    void onPause(BridgeContext context);

    @Override
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    @Override
    void onResume(BridgeContext context);
}
