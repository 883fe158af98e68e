/*
 * Event message for onMusicPlayerPlayListReplaced with no fields, so the event name alone signals
 * the replacement.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.PlaceholderBridge;

/**
 * 描述：音乐播放控件播放歌单替换回调
 */
public class OnMusicPlayerPlayListReplacedRspEventMsg extends PlaceholderBridge {
    public static final  String EVENT_NAME = "onMusicPlayerPlayListReplaced";
}
