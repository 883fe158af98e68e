/*
 * Describes a song as a JCE struct: four strings under tags 0 to 3, a long song time under tag 4
 * and an optional string map under tag 5. readFrom decodes the tags in the same ascending order
 * that writeTo emits them. The static cache_mapExt is a shared template whose one entry tells the
 * decoder the map's key and value types.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class SongInfo extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public String strAlbumMid;
    public String strSingerName;
    public String strSongName;
    public String strCoverUrl;
    public long uSongTime;
    public Map<String, String> mapExt;

    /**
     * The strings start as "" and the map as null. A default instance therefore writes tags 0 to 4
     * and omits tag 5.
     */
    public SongInfo() {
        this.strAlbumMid = "";
        this.strSingerName = "";
        this.strSongName = "";
        this.strCoverUrl = "";
        this.uSongTime = 0;
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strAlbumMid = jceInputStream.readString(0, false);
        this.strSingerName = jceInputStream.readString(1, false);
        this.strSongName = jceInputStream.readString(2, false);
        this.strCoverUrl = jceInputStream.readString(3, false);
        this.uSongTime = jceInputStream.read(this.uSongTime, 4, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strAlbumMid = this.strAlbumMid;
        if (strAlbumMid != null) {
            jceOutputStream.write(strAlbumMid, 0);
        }
        String strSingerName = this.strSingerName;
        if (strSingerName != null) {
            jceOutputStream.write(strSingerName, 1);
        }
        String strSongName = this.strSongName;
        if (strSongName != null) {
            jceOutputStream.write(strSongName, 2);
        }
        String strCoverUrl = this.strCoverUrl;
        if (strCoverUrl != null) {
            jceOutputStream.write(strCoverUrl, 3);
        }
        jceOutputStream.write(this.uSongTime, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
    }

    static {
        // The sample entry fixes String keys and String values for tag 5.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    /**
     * Stores each argument by reference. A null argument drops its tag from the encoded output.
     */
    public SongInfo(String strAlbumMid, String strSingerName, String strSongName, String strCoverUrl, long uSongTime, Map<String, String> mapExt) {
        this.strAlbumMid = strAlbumMid;
        this.strSingerName = strSingerName;
        this.strSongName = strSongName;
        this.strCoverUrl = strCoverUrl;
        this.uSongTime = uSongTime;
        this.mapExt = mapExt;
    }
}
