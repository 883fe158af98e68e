/*
 * Payload for onMusicPlayerPrepared, giving the prepared item's ugcId, priviNixMid, qSongId and
 * songType together with its boxed duration.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放准备完成回调
 */
public class OnPreparedEventRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerPrepared";

    public String ugcId;
    public Long duration;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
