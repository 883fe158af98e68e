/*
 * Payload for the onMusicPlayerStop event, naming the stopped item by ugcId, priviNixMid, qSongId
 * and songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件停止回调
 */
public class OnStopEventRspEventMsg extends PlaceholderBridge{
    public static final  String EVENT_NAME = "onMusicPlayerStop";

    public String ugcId;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
