/*
 * Fallback player bridge implementation that manages event subscriptions and declines every other
 * action. Each Register and Unregister method logs the request, then adds or removes one
 * MusicPlayerEventDefault event name on the page's event register. It then answers with an empty
 * DefaultResponse through the request callback and returns true. Each command or query only logs
 * and returns false without touching the callback. Activity and permission results go to
 * PluginDispatcher with this object as the plugin, and the other lifecycle hooks do nothing. Every
 * action calls toString on request.value first, so request.value must be non-null.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.PluginDispatcher;

import web.util.WebLogger;

public class MusicPlayerApiProxyDefault implements MusicPlayerApiProxy {

    /**
     * Log tag used for the info line of every action.
     */
    private static final String TAG = "MusicPlayerApiProxyDefault";

    @Override
    public boolean doActionRegisteronMusicPlayerComplete(
            BridgeRequest<OnCompleteEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Registers onMusicPlayerComplete before the callback fires, so the subscription is
        // already in place when the caller receives its empty DefaultResponse.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_6);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerError(
            BridgeRequest<OnErrorEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Same register-then-reply order for onMusicPlayerError (MUSICPLAYER_EVENT_7); the
        // OnErrorEventReq payload is only logged, never stored.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_7);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPause(
            BridgeRequest<OnPauseEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerPause, which is constant 3. The constant numbers do not follow
        // method order, so match on the name, not the digit.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_3);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlay(
            BridgeRequest<OnPlayEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerPlay via MUSICPLAYER_EVENT_2, then replies with an empty
        // DefaultResponse.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_2);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlayListReplaced(
            BridgeRequest<OnMusicPlayerPlayListReplacedReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerPlayListReplaced, which is MUSICPLAYER_EVENT_1.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPlayProgress(
            BridgeRequest<OnPlayProgressReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerPlayProgress via MUSICPLAYER_EVENT_8; the matching unregister
        // action removes this same constant.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_8);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerPrepared(
            BridgeRequest<OnPreparedEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerPrepared through MUSICPLAYER_EVENT_5.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_5);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionRegisteronMusicPlayerStop(
            BridgeRequest<OnStopEventReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Subscribes onMusicPlayerStop through MUSICPLAYER_EVENT_4, the last of the eight register
        // actions.
        request.context.getEventRegister().registerEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_4);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionAppendToMusicPlayerPlayList(
            BridgeRequest<AppendToMusicPlayerPlayListReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // No append support here: the song list is only logged, and returning false leaves the
        // callback uncalled.
        return false;
    }

    @Override
    public boolean doActionGetPlayMode(
            BridgeRequest<DefaultRequest, GetPlayModeRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines; no GetPlayModeRsp is built or passed to the callback.
        return false;
    }

    @Override
    public boolean doActionGetPlayVolume(
            BridgeRequest<DefaultRequest, GetPlayVolumeRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines; no GetPlayVolumeRsp reaches the callback.
        return false;
    }

    @Override
    public boolean doActionGetPlayingSongInfo(
            BridgeRequest<DefaultRequest, GetPlayingSongInfoRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines without building a GetPlayingSongInfoRsp.
        return false;
    }

    @Override
    public boolean doActionGetPlayingState(
            BridgeRequest<DefaultRequest, GetPlayingStateRsp> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines without building a GetPlayingStateRsp.
        return false;
    }

    @Override
    public boolean doActionJumpToMusicPlayer(
            BridgeRequest<JumpToMusicPlayerReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines; the JumpToMusicPlayerReq fields are only logged.
        return false;
    }

    @Override
    public boolean doActionPauseMusic(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines pause; only the log line is produced.
        return false;
    }

    @Override
    public boolean doActionPlayMusic(
            BridgeRequest<PlayMusicReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines play; the PlayMusicReq is only logged.
        return false;
    }

    @Override
    public boolean doActionReplaceAll(
            BridgeRequest<ReplaceAllReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines replacing the play list; the ReplaceAllReq is only logged.
        return false;
    }

    @Override
    public boolean doActionSeekPosition(
            BridgeRequest<SeekPositionReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines seeking; no position is applied.
        return false;
    }

    @Override
    public boolean doActionSetPlayMode(
            BridgeRequest<SetPlayModeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines setting the play mode.
        return false;
    }

    @Override
    public boolean doActionSetPlayVolume(
            BridgeRequest<SetPlayVolumeReq, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines setting the volume.
        return false;
    }

    @Override
    public boolean doActionStopMusic(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Declines stop; only the log line is produced.
        return false;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerComplete(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerComplete, the same MUSICPLAYER_EVENT_6 name that its register
        // action adds, then replies the same way the register action does.
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_6);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerError(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerError (constant 7), matching its register action.
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_7);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPause(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerPause (constant 3).
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_3);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlay(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerPlay (constant 2).
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_2);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlayListReplaced(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerPlayListReplaced (constant 1).
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_1);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPlayProgress(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerPlayProgress (constant 8).
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_8);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerPrepared(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerPrepared (constant 5).
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_5);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public boolean doActionUnregisteronMusicPlayerStop(
            BridgeRequest<DefaultRequest, DefaultResponse> request) {
        WebLogger.info(TAG, "user default impl," + request.value.toString());
        // Removes onMusicPlayerStop (constant 4), closing the last of the eight register and
        // unregister pairs.
        request.context.getEventRegister().unregisterEvent(MusicPlayerEventDefault.MUSICPLAYER_EVENT_4);
        request.callback.callback(new DefaultResponse());
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to PluginDispatcher with this plugin as the target.
        PluginDispatcher.dispatchActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * No setup is needed, because the class holds no state beyond its TAG constant.
     */
    @Override
    public void onCreate(BridgeContext context) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        // Forwards permission results to PluginDispatcher in the same way as activity results.
        PluginDispatcher.dispatchPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume(BridgeContext context) {
    }

    @Override
    public void onPause(BridgeContext context) {
    }

    /**
     * Nothing to release on destroy, and likewise on pause and resume, since no per-page state is
     * kept.
     */
    @Override
    public void onDestroy(BridgeContext context) {
    }
}
