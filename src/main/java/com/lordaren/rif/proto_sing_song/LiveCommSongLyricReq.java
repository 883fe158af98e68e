/*
 * Holds a platform id, the string strPriviNixMid and a map from Integer keys to Content, under JCE
 * tags 0 to 2. readFrom relies on the static cache_mapContent sample to decode the map. writeTo
 * omits the string and the map when they are null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.PROTO_KG_API.Content;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongLyricReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    /**
     * Defaults to an empty string, so a default instance still writes tag 1.
     */
    public String strPriviNixMid;

    public static Map<Integer, Content> cache_mapContent;
    public Map<Integer, Content> mapContent;



    public LiveCommSongLyricReq() {
        emPlatformId = 0;
        strPriviNixMid = "";
        mapContent = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        strPriviNixMid = jceInputStream.readString(1, false);
        // The template entry tells the reader that keys decode as Integer and values as Content.
        mapContent = (Map<Integer, Content>) jceInputStream.read(cache_mapContent, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        if (null != strPriviNixMid) {
            jceOutputStream.write(strPriviNixMid, 1);
        }
        // A null map, the no-argument constructor's default, means tag 2 is not written at all.
        if (null != mapContent) {
            jceOutputStream.write(mapContent, 2);
        }
    }

    public LiveCommSongLyricReq(int emPlatformId, String strPriviNixMid, Map<Integer, Content> mapContent) {
        this.emPlatformId = emPlatformId;
        this.strPriviNixMid = strPriviNixMid;
        this.mapContent = mapContent;
    }

    static {
        // Built once at class load with a 0 key and a default Content. It is used only as a type
        // template.
        cache_mapContent = new HashMap<>();
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
    }
}
