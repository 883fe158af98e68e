/*
 * Describes one album as a name under tag 0 and an optional string map under tag 1. It is also the
 * value type of AlbumInfoRsp's map, whose decode template holds a default instance of this class.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class AlbumInfo extends JceStruct {
    /**
     * The sample entry set in the static block tells the decoder that tag 1 holds String keys and
     * String values.
     */
    public static Map<String, String> cache_mapExt;
    public String strName;
    public Map<String, String> mapExt;

    public AlbumInfo() {
        this.strName = "";
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strName = jceInputStream.readString(0, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
    }

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public AlbumInfo(String strName, Map<String, String> mapExt) {
        this.strName = strName;
        this.mapExt = mapExt;
    }
}
