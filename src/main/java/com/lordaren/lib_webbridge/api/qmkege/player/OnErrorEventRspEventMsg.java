/*
 * Payload for the onMusicPlayerError event, naming the failing item by ugcId, priviNixMid, qSongId
 * and songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放错误回调
 */
public class OnErrorEventRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerError";

    public String ugcId;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
