/*
 * Holds album details as an album name at tag 0 and a string map at tag 1, each written only when
 * non-null. FillInfoRsp uses it as the value type of its album map.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AlbumnInfoExt extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.StrAlbumName = jceInputStream.readString(0, false);
        this.albumnMapExt = (Map)jceInputStream.read(cache_albumnMapExt, 1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        String value = this.StrAlbumName;
        if (value != null) {
            jceOutputStream.write(value, 0);
        }

        Map map = this.albumnMapExt;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }

    }

    /**
     * The default has an empty name and no map, so writing it emits only tag 0.
     */
    public AlbumnInfoExt() {
        this.StrAlbumName = "";
        this.albumnMapExt = null;
    }

    public AlbumnInfoExt(String albumName, Map<String, String> albumnMapExt) {
        this.StrAlbumName = albumName;
        this.albumnMapExt = albumnMapExt;
    }

    public String StrAlbumName;
    public Map<String, String> albumnMapExt;
    public static Map<String, String> cache_albumnMapExt;

    static {
        // The placeholder entry tells readFrom to decode tag 1 as String keys mapped to String
        // values.
        cache_albumnMapExt = new HashMap();
        cache_albumnMapExt.put("", "");
    }
}
