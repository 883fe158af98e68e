/*
 * Payload for onMusicPlayerPlay, giving the item's ugcId, priviNixMid, qSongId and songType plus a
 * boxed duration.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放回调
 */
public class OnPlayEventRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerPlay";

    public String ugcId;
    public Long duration;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
