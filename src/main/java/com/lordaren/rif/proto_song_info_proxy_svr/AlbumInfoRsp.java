/*
 * Returns album results as one map from String keys to AlbumInfo values under tag 0. The decoder
 * learns the nested value type from cache_mapExt.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class AlbumInfoRsp extends JceStruct {
    /**
     * The field initialiser and the static block both run in textual order during class
     * initialisation, so the template entry exists before any read.
     */
    public static Map<String, AlbumInfo> cache_mapExt = new HashMap<>();
    public Map<String, AlbumInfo> mapExt;

    public AlbumInfoRsp() {
        this.mapExt = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, AlbumInfo> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 0);
        }
    }

    static {
        // A default AlbumInfo as the sample value tells the decoder to build a nested AlbumInfo
        // for each entry.
        cache_mapExt.put("", new AlbumInfo());
    }

    public AlbumInfoRsp(Map<String, AlbumInfo> mapExt) {
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 0, false);
    }
}
