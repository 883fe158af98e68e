/*
 * Payload for the onMusicPlayerPause event, naming the paused item by ugcId, priviNixMid, qSongId
 * and songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件暂停回调
 */
public class OnPauseEventRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerPause";

    public String ugcId;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
