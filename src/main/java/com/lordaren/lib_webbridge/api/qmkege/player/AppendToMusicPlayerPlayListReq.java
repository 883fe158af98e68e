/*
 * Bridge request holding the songs to append; the list starts empty rather than null.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class AppendToMusicPlayerPlayListReq extends CallbackInfo {
    /* 曲目列表 */
    public ArrayList<SongInfo> list = new ArrayList<>();
}
