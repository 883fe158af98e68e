/*
 * Route codes for OnJumpToMusichallRspEventMsg.route, held as plain int constants.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public interface MusichallRoute {
    public static final int Home = 1;		// 音乐大厅主页
    public static final int LongAudio = 2;		// 声音大厅主页
}
