/*
 * Integer codes for the seven player callback events, numbered consecutively from OnPlay as 1 to
 * OnPlayProgress as 7.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

/**
 * 描述：播放回调事件
 */
public interface PlayEvent {
    int OnPlay = 1;
    int OnPause = 2;
    int OnStop = 3;
    int OnPrepared = 4;
    int OnComplete = 5;
    int OnError = 6;
    int OnPlayProgress = 7;
}
