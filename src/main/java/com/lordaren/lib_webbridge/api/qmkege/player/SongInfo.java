/*
 * Plain data holder for one song entry, used as the element type of the list in ReplaceAllReq.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

public class SongInfo {
    public String songName;
    public String singerName;
    public String ugcId;
    public String coverUrl;
    public String qSongId;
    public String priviNixMid;
    public Long songType; // 1->原曲(origin)，2->长音频(lonemusic)，3->用户音频(ugc)
}
