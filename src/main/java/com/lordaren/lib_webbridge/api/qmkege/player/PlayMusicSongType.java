/*
 * Integer codes for media types: 1 origin, 2 long music, 3 UGC.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

/**
 * 描述：播放媒资类型
 */
public interface PlayMusicSongType {
    int ORIGIN = 1;
    int LONGMUSIC = 2;
    int UGC = 3;
}
