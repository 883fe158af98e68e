/*
 * Declares, as a LifecyclePlugin, the native music player actions that a web page can invoke
 * through the bridge. Each doAction method takes a BridgeRequest typed by its request and response
 * classes and returns a boolean. In MusicPlayerApiProxyDefault, true goes with a reply sent
 * through the request's callback and false goes with no reply. Each of eight player events has a
 * Register method, which takes a typed event request, and an Unregister method, which takes only a
 * DefaultRequest. The remaining actions control playback, the play list, play mode and volume, or
 * read the player's state back through a typed response.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import android.content.Intent;

import com.lordaren.lib_webbridge.api.qmkege.common.DefaultRequest;
import com.lordaren.lib_webbridge.api.qmkege.common.DefaultResponse;

import web.bridge.BridgeContext;
import web.bridge.BridgeRequest;
import web.bridge.LifecyclePlugin;

public interface MusicPlayerApiProxy extends LifecyclePlugin {

    /**
     * Register group: in the default implementation each method adds one MusicPlayerEventDefault
     * event name to the page's event register. For example, this one adds MUSICPLAYER_EVENT_6,
     * which is onMusicPlayerComplete.
     */
    boolean doActionRegisteronMusicPlayerComplete(
            BridgeRequest<OnCompleteEventReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerError(
            BridgeRequest<OnErrorEventReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerPause(
            BridgeRequest<OnPauseEventReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerPlay(
            BridgeRequest<OnPlayEventReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerPlayListReplaced(
            BridgeRequest<OnMusicPlayerPlayListReplacedReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerPlayProgress(
            BridgeRequest<OnPlayProgressReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerPrepared(
            BridgeRequest<OnPreparedEventReq, DefaultResponse> request);


    boolean doActionRegisteronMusicPlayerStop(
            BridgeRequest<OnStopEventReq, DefaultResponse> request);


    /**
     * Command and query group: a Get method answers through the response type in its request, for
     * example GetPlayModeRsp carrying a Long mode.
     */
    boolean doActionAppendToMusicPlayerPlayList(
            BridgeRequest<AppendToMusicPlayerPlayListReq, DefaultResponse> request);


    boolean doActionGetPlayMode(
            BridgeRequest<DefaultRequest, GetPlayModeRsp> request);


    boolean doActionGetPlayVolume(
            BridgeRequest<DefaultRequest, GetPlayVolumeRsp> request);


    boolean doActionGetPlayingSongInfo(
            BridgeRequest<DefaultRequest, GetPlayingSongInfoRsp> request);


    boolean doActionGetPlayingState(
            BridgeRequest<DefaultRequest, GetPlayingStateRsp> request);


    boolean doActionJumpToMusicPlayer(
            BridgeRequest<JumpToMusicPlayerReq, DefaultResponse> request);


    boolean doActionPauseMusic(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionPlayMusic(
            BridgeRequest<PlayMusicReq, DefaultResponse> request);


    boolean doActionReplaceAll(
            BridgeRequest<ReplaceAllReq, DefaultResponse> request);


    boolean doActionSeekPosition(
            BridgeRequest<SeekPositionReq, DefaultResponse> request);


    boolean doActionSetPlayMode(
            BridgeRequest<SetPlayModeReq, DefaultResponse> request);


    boolean doActionSetPlayVolume(
            BridgeRequest<SetPlayVolumeReq, DefaultResponse> request);


    boolean doActionStopMusic(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    /**
     * Unregister group: these methods carry no payload, so the method alone decides which event
     * name the default implementation removes.
     */
    boolean doActionUnregisteronMusicPlayerComplete(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerError(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerPause(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerPlay(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerPlayListReplaced(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerPlayProgress(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerPrepared(
            BridgeRequest<DefaultRequest, DefaultResponse> request);


    boolean doActionUnregisteronMusicPlayerStop(
            BridgeRequest<DefaultRequest, DefaultResponse> request);

    /**
     * Lifecycle callbacks re-declared from LifecyclePlugin; the default implementation forwards
     * only activity results and permission results to PluginDispatcher.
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
