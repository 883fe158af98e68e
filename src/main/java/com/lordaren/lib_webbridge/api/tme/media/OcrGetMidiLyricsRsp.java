/*
 * Response bundling song title, song mid, QRC lyrics text, a lyrics list and an offset time. The
 * list starts empty rather than null, unlike the other fields.
 */
package com.lordaren.lib_webbridge.api.tme.media;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class OcrGetMidiLyricsRsp extends BaseResponse {
    /**
     * 歌曲标题
     */
    public String songTitle;
    /**
     * 歌曲mid
     */
    public String songMid;
    /**
     * qrc歌词文本
     */
    public String qrcLyricsText;
    /**
     * 歌词数组
     */
    public ArrayList<String> lyricsText = new ArrayList<>();
    /**
     * 偏移时间
     */
    public Long offsetTime;
}
