/*
 * Request struct whose fields travel as JCE tags 0 to 15. strPriviNixMid at tag 0 is the only
 * required field: readFrom reads it with the required flag set, and writeTo writes it with no null
 * check. The other fields are optional. The map at tag 1 is decoded using the class-wide
 * cache_mapContent template, and null strings or a null map are left out of the output. With its
 * defaults, a fresh instance has bNeedSongSegment set to true and every other flag false or zero.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.PROTO_KG_API.Content;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetPriviNixInfoReq extends JceStruct {
    /**
     * Created and filled once for the class; this template's single entry, key 0 mapped to a
     * default Content, tells the reader the key and value types of the map at tag 1.
     */
    public static Map<Integer, Content> cache_mapContent = new HashMap<>();
    public static int cache_mask = 0;
    public static int cache_source = 0;
    public String strPriviNixMid = "";
    /**
     * Starts null, unlike the string fields, so a default request omits tag 1 entirely.
     */
    public Map<Integer, Content> mapContent = null;
    public int iHitedSong = 0;
    public int iNeedChallenge = 0;
    public String strUgcId = "";
    public boolean bNeedRecNum = false;
    public long uActivityId = 0;
    public int mask = 0;
    public int iNeedPracticeWords = 0;
    public int iNeedBpm = 0;
    public String strCopyUgcId = "";
    public boolean bHeartChorus = false;
    public boolean bNeedSongSegment = true;
    public boolean bNoNeedLyric = false;
    public int source = 0;
    public int iIsQrcLrc = 0;

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Passing true makes the stream treat tag 0 as mandatory; every other tag is read as
        // optional, with the field's current value passed as the fallback.
        this.strPriviNixMid = jceInputStream.readString(0, true);
        this.mapContent = (Map) jceInputStream.read(cache_mapContent, 1, false);
        this.iHitedSong = jceInputStream.read(this.iHitedSong, 2, false);
        this.iNeedChallenge = jceInputStream.read(this.iNeedChallenge, 3, false);
        this.strUgcId = jceInputStream.readString(4, false);
        this.bNeedRecNum = jceInputStream.read(this.bNeedRecNum, 5, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 6, false);
        this.mask = jceInputStream.read(this.mask, 7, false);
        this.iNeedPracticeWords = jceInputStream.read(this.iNeedPracticeWords, 8, false);
        this.iNeedBpm = jceInputStream.read(this.iNeedBpm, 9, false);
        this.strCopyUgcId = jceInputStream.readString(10, false);
        this.bHeartChorus = jceInputStream.read(this.bHeartChorus, 11, false);
        // bNeedSongSegment defaults to true, so when tag 12 is absent the passed-in current value,
        // true for a new instance, is the fallback.
        this.bNeedSongSegment = jceInputStream.read(this.bNeedSongSegment, 12, false);
        this.bNoNeedLyric = jceInputStream.read(this.bNoNeedLyric, 13, false);
        this.source = jceInputStream.read(this.source, 14, false);
        this.iIsQrcLrc = jceInputStream.read(this.iIsQrcLrc, 15, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Written without a null check, so strPriviNixMid must not be null; the all-args constructor
        // does not enforce this.
        jceOutputStream.write(this.strPriviNixMid, 0);
        Map<Integer, Content> mapContent = this.mapContent;
        if (mapContent != null) {
            jceOutputStream.write(mapContent, 1);
        }
        jceOutputStream.write(this.iHitedSong, 2);
        jceOutputStream.write(this.iNeedChallenge, 3);
        String strUgcId = this.strUgcId;
        if (strUgcId != null) {
            jceOutputStream.write(strUgcId, 4);
        }
        // Booleans, ints and the long are always written, so their tags appear even when false or
        // zero.
        jceOutputStream.write(this.bNeedRecNum, 5);
        jceOutputStream.write(this.uActivityId, 6);
        jceOutputStream.write(this.mask, 7);
        jceOutputStream.write(this.iNeedPracticeWords, 8);
        jceOutputStream.write(this.iNeedBpm, 9);
        String strCopyUgcId = this.strCopyUgcId;
        if (strCopyUgcId != null) {
            jceOutputStream.write(strCopyUgcId, 10);
        }
        jceOutputStream.write(this.bHeartChorus, 11);
        jceOutputStream.write(this.bNeedSongSegment, 12);
        jceOutputStream.write(this.bNoNeedLyric, 13);
        jceOutputStream.write(this.source, 14);
        jceOutputStream.write(this.iIsQrcLrc, 15);
    }

    static {
        cache_mapContent.put(0, new Content());
    }

    public GetPriviNixInfoReq() {
    }

    public GetPriviNixInfoReq(String strPriviNixMid, Map<Integer, Content> mapContent, int iHitedSong, int iNeedChallenge, String strUgcId, boolean bNeedRecNum, long uActivityId, int mask, int iNeedPracticeWords, int iNeedBpm, String strCopyUgcId, boolean bHeartChorus, boolean bNeedSongSegment, boolean bNoNeedLyric, int source, int iIsQrcLrc) {
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
        this.iHitedSong = iHitedSong;
        this.iNeedChallenge = iNeedChallenge;
        this.strUgcId = strUgcId;
        this.bNeedRecNum = bNeedRecNum;
        this.uActivityId = uActivityId;
        this.mask = mask;
        this.iNeedPracticeWords = iNeedPracticeWords;
        this.iNeedBpm = iNeedBpm;
        this.strCopyUgcId = strCopyUgcId;
        this.bHeartChorus = bHeartChorus;
        this.bNeedSongSegment = bNeedSongSegment;
        this.bNoNeedLyric = bNoNeedLyric;
        this.source = source;
        this.iIsQrcLrc = iIsQrcLrc;
    }
}
