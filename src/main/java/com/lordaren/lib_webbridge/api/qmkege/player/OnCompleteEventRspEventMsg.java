/*
 * Payload for the onMusicPlayerComplete event, naming the finished item by ugcId, priviNixMid,
 * qSongId and a boxed songType.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放完成回调
 */
public class OnCompleteEventRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerComplete";

    public String ugcId;
    public String priviNixMid;
    public String qSongId;

    public Long songType;
}
