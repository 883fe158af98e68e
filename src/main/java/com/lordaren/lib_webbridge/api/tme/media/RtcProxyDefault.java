/*
 * Default RtcProxy that mostly just logs what the web page asked for. Each media action logs its
 * request value. Most of them then return false without touching the callback. The two TRTC state
 * event actions differ: they add or remove the "TRTCStateEvent" name on the request's
 * BridgeContext event register, answer with an empty DefaultResponse and return true. Lifecycle
 * hooks are empty. Activity and permission results are handed to PluginDispatcher along with this
 * instance.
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
 * Holds no state apart from the log tag, so every method depends only on its arguments.
 */
public class RtcProxyDefault implements RtcProxy {

    private static final String TAG = "rtcProxyDefault";

    /**
     * Calls toString on request.value, so it expects a non-null payload; it never invokes
     * request.callback, so this method sends no reply.
     */
    @Override
    public boolean doActionPushStream(BridgeRequest<PushStreamReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionStopPushStream(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionEnterRoom(BridgeRequest<EnterRoomReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionExitRoom(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionPlayStream(BridgeRequest<PlayStreamReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionStopPullRemoteStream(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionSetBps(BridgeRequest<SetBpsReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * Unlike the log-only actions, this one completes the request itself.
     */
    @Override
    public boolean doActionRegisterTRTCStateEvent(BridgeRequest<TRTCStateEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Uses the same literal event name that doActionUnregisterTRTCStateEvent removes, so the
        // two calls act on one registration entry.
        request.context.getEventRegister().registerEvent("TRTCStateEvent");
        // The empty response goes out only after registration succeeds; an exception from the
        // register call skips both the callback and the true return.
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisterTRTCStateEvent(BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes the name added by doActionRegisterTRTCStateEvent, then replies the same way that
        // method does.
        request.context.getEventRegister().unregisterEvent("TRTCStateEvent");
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUpdateSelf3DSpatialPosition(BridgeRequest<UpdateSelf3DSpatialPositionReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    @Override
    public boolean doActionEnable3DSpatialAudioEffect(BridgeRequest<Enable3DSpatialAudioEffectReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        return false;
    }

    /**
     * The lifecycle hooks are no-ops because this default has nothing to pause, resume or release.
     */
    @Override
    public void onPause(BridgeContext context) {

    }

    @Override
    public void onResume(BridgeContext context) {

    }

    @Override
    public void onDestroy(BridgeContext context) {

    }

    @Override
    public void onCreate(BridgeContext context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes this proxy along so the dispatcher can route the result back to plugin code.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes permission outcomes to PluginDispatcher with this proxy, just as activity results
        // are passed.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
