/*
 * Fallback OcrMicroGameProxy in which most actions log request.value and return false without
 * replying. The four register and unregister actions instead add or remove a fixed event name on
 * request.context's event register, send an empty DefaultResponse through request.callback and
 * return true. Activity and permission results are forwarded to PluginDispatcher with this
 * instance. The other lifecycle hooks do nothing, and the class keeps no state apart from its log
 * tag.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.tme.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.tme.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

/**
 * Has no instance fields, so each call depends only on the BridgeRequest passed in.
 */
public class OcrMicroGameProxyDefault implements OcrMicroGameProxy{

    /**
     * Tag shared by every WebLogger call in this class.
     */
    private static final String TAG = "OcrMicroGameProxyDefault";

    @Override
    public boolean doActionOcrChorusScoreReport(BridgeRequest<OcrChorusScoreReportReq, DefaultResponse> request) {
        // The log text comes from the request class's toString. No callback is made, so the log
        // line and the false result are the whole outcome.
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrGetMidiDuraion(final BridgeRequest<OcrGetMidiDuraionReq, OcrGetMidiDuraionRsp> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrGetMidiLyrics(final BridgeRequest<OcrGetMidiLyricsReq, OcrGetMidiLyricsRsp> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrGetQuestionInfo(final BridgeRequest<OcrGetQuestionInfoReq, OcrGetQuestionInfoRsp> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicEnd(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicLyric(BridgeRequest<OcrMicLyricReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicSeekPosition(BridgeRequest<OcrMicSeekPositionReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicSongDown(final BridgeRequest<OcrMicSongDownReq, OcrMicSongDownRsp> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicSongSeek(BridgeRequest<OcrMicSongDownReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrMicStart(BridgeRequest<OcrMicStartPlayReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrPlayAudioEffect(BridgeRequest<OcrPlayAudioEffectReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrSetRTCTimestamp(BridgeRequest<OcrSetRTCTimestampReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrSongStateUpdate(BridgeRequest<OcrSongStateUpdateReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionOcrStartAudienceLyricRefresh(BridgeRequest<OcrStartAudienceLyricRefreshReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        return false;
    }

    @Override
    public boolean doActionRegisterOcrMicStateEvent(BridgeRequest<OcrMicStateEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        // Registers the literal "OcrMicStateEvent"; doActionUnregisterOcrMicStateEvent passes the
        // identical string, including its capital O.
        request.context.getEventRegister().registerEvent("OcrMicStateEvent");
        // The reply is sent only after the register call returns, and the method then returns
        // true, unlike the log-only actions.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisterocrGetRTCTimestampEvent(BridgeRequest<OcrGetRTCTimestampEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        // This event name begins with a lower-case "ocr", unlike "OcrMicStateEvent"; the matching
        // unregister method uses the same lower-case literal.
        request.context.getEventRegister().registerEvent("ocrGetRTCTimestampEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterOcrMicStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        // Removes the name that the register action added. The DefaultRequest value is used only
        // for the log line.
        request.context.getEventRegister().unregisterEvent("OcrMicStateEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterocrGetRTCTimestampEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl,"+(request.value.toString()));
        // Removes "ocrGetRTCTimestampEvent" and then replies with an empty DefaultResponse, just
        // as the register side does.
        request.context.getEventRegister().unregisterEvent("ocrGetRTCTimestampEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    /**
     * Empty, like onResume, onPause and onDestroy, because the class has no state to set up or
     * release.
     */
    @Override
    public void onCreate(BridgeContext context) {
        
    }

    @Override
    public void onResume(BridgeContext context) {
        
    }

    @Override
    public void onPause(BridgeContext context) {
        
    }

    @Override
    public void onDestroy(BridgeContext context) {
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this instance and the raw result to PluginDispatcher.dispatchActivityResult; the
        // class itself does not inspect request codes.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded the same way, through
        // PluginDispatcher.dispatchPermissionsResult with this instance as target.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    
}
