/*
 * Declares one send method per player event, each taking that event's message type.
 * MusicPlayerEventDefault implements each method by wrapping the message and sending it under the
 * event name that the register actions subscribe.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

public interface MusicPlayerEvent {

    void sendonMusicPlayerComplete(OnCompleteEventRspEventMsg onCompleteEventRspEventMsg);

    void sendonMusicPlayerError(OnErrorEventRspEventMsg onErrorEventRspEventMsg);

    void sendonMusicPlayerPause(OnPauseEventRspEventMsg onPauseEventRspEventMsg);

    void sendonMusicPlayerPlay(OnPlayEventRspEventMsg onPlayEventRspEventMsg);

    void sendonMusicPlayerPlayListReplaced(OnMusicPlayerPlayListReplacedRspEventMsg onMusicPlayerPlayListReplacedRspEventMsg);

    void sendonMusicPlayerPlayProgress(OnPlayProgressRspEventMsg onPlayProgressRspEventMsg);

    void sendonMusicPlayerPrepared(OnPreparedEventRspEventMsg onPreparedEventRspEventMsg);

    void sendonMusicPlayerStop(OnStopEventRspEventMsg onStopEventRspEventMsg);
}
