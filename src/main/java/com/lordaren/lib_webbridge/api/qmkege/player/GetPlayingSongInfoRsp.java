/*
 * Bridge response with the playing song's SongInfo and its duration as Long.
 */
package com.lordaren.lib_webbridge.api.qmkege.player;

import web.bridge.BaseResponse;

public class GetPlayingSongInfoRsp extends BaseResponse {
    public SongInfo songInfo;
    /* 当前歌曲时长 */
    public Long duration;
}
