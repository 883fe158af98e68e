package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

/**
 * Request to open the music player for one song. All fields are boxed or strings and may arrive
 * null.
 */
public class JumpToMusicPlayerReq extends CallbackInfo {
    /* ugc id */
    public String ugcId;
    /* 演唱kmid */
    public String priviNixMid;
    /* 歌名 */
    public String songName;
    /* 歌手名 */
    public String singerName;
    /* 封面图url */
    public String coverUrl;
    /**
     * Song type is carried as given; this class does not check its range.
     */
    public Long songType;
    /* QQMusic QSongId */
    public String qSongId;
    /* 当前页面路径 */
    public String fromPage;
}
