/*
 * Tab codes for SwitchMusichallTabReq.tab, counted from 0, unlike the route and theme codes.
 */
package com.lordaren.lib_webbridge.api.qmkege.musichall;

public interface MusichallTab {
    public static final int Musichall = 0;		// 音乐大厅
    public static final int Player = 1;		// 播放tab
    public static final int Mine = 2;		// 我的
}
