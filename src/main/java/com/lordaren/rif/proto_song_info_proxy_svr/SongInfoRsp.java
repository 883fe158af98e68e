/*
 * Carries a response made of one map, with string keys and SongInfo values, under tag 0 of the Jce
 * stream codec. readFrom and writeTo mirror each other, and writeTo leaves the tag out when the
 * map is null.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SongInfoRsp extends JceStruct {

    public java.util.Map<String, SongInfo> mapExt = null;

    public SongInfoRsp() {
    }

    public SongInfoRsp(java.util.Map<String, SongInfo> mapExt) {
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.mapExt = (java.util.Map<String, SongInfo>) _is.read(cache_mapExt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.mapExt) {
            _os.write(this.mapExt, 0);
        }
    }

    /**
     * Decoding template for tag 0, with one string key mapped to a fresh SongInfo. It is filled
     * when the class loads, so it is ready before any readFrom runs.
     */
    public static java.util.Map<String, SongInfo> cache_mapExt = new java.util.HashMap<>();

    static {
        SongInfo vicache_mapExt_0 = new SongInfo();
        cache_mapExt.put("", vicache_mapExt_0);
    }
}
