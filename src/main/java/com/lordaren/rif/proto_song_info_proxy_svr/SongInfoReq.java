/*
 * Requests song data as a JCE struct: platform id at tag 0, a list of song id strings at tag 1 and
 * an optional string map at tag 2, followed by three ints at tags 3 to 5. readFrom and writeTo
 * handle the tags in this same ascending order. The static list and map are shared templates that
 * give the decoder the element types.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SongInfoReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ArrayList<String> cache_vecSongId;
    public static Map<String, String> cache_mapExt;
    public int emPlatformId;
    public ArrayList<String> vecSongId;
    public Map<String, String> mapExt;
    public int iSource;
    public int emMask;
    public int iSongSource;

    public SongInfoReq() {
        this.emPlatformId = 0;
        this.vecSongId = null;
        this.mapExt = null;
        this.iSource = 0;
        this.emMask = 0;
        this.iSongSource = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // The list's element type comes from the single string in cache_vecSongId, and the map's
        // types come from cache_mapExt.
        this.vecSongId = (ArrayList) jceInputStream.read(cache_vecSongId, 1, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 2, false);
        this.iSource = jceInputStream.read(this.iSource, 3, false);
        this.emMask = jceInputStream.read(this.emMask, 4, false);
        this.iSongSource = jceInputStream.read(this.iSongSource, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The four ints are always written, even when 0. Only the list and the map are skipped
        // when null.
        jceOutputStream.write(this.emPlatformId, 0);
        ArrayList<String> vecSongId = this.vecSongId;
        if (vecSongId != null) {
            jceOutputStream.write(vecSongId, 1);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 2);
        }
        jceOutputStream.write(this.iSource, 3);
        jceOutputStream.write(this.emMask, 4);
        jceOutputStream.write(this.iSongSource, 5);
    }

    static {
        // Each template holds one sample element, so the decoder knows to build String list
        // entries and String-to-String map entries.
        cache_vecSongId = new ArrayList<>();
        cache_vecSongId.add("");
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * Keeps the list and map references as given, so changes made to them later still show up in
     * what writeTo emits.
     */
    public SongInfoReq(int emPlatformId, ArrayList<String> vecSongId, Map<String, String> mapExt, int iSource, int emMask, int iSongSource) {
        this.emPlatformId = emPlatformId;
        this.vecSongId = vecSongId;
        this.mapExt = mapExt;
        this.iSource = iSource;
        this.emMask = emMask;
        this.iSongSource = iSongSource;
    }
}
