/*
 * Payload for onMusicPlayerPlayProgress, reporting progress and duration as boxed Longs alongside
 * the item's ugcId, priviNixMid, qSongId and songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放进度回调
 */
public class OnPlayProgressRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerPlayProgress";

    public String ugcId;
    public Long progress;
    public String priviNixMid;
    public String qSongId;
    public Long duration;

    public Long songType;
}
