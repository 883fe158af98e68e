/*
 * Request to play one item, with the same descriptive fields as SongInfo plus a fromPage string;
 * unset boxed or string fields stay null.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.CallbackInfo;

public class PlayMusicReq extends CallbackInfo {
    public String songName;
    public String singerName;
    public String ugcId;
    public String coverUrl;
    public String qSongId;
    public String fromPage;
    public String priviNixMid;
    public Long songType;
}
