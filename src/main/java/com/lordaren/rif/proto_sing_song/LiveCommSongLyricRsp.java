/*
 * Holds a map from Integer keys to Content at JCE tag 0 and the string strSongMId at tag 1. The
 * static cache_mapContent sample, built at class load, is the template readFrom needs to decode
 * the map.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.PROTO_KG_API.Content;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongLyricRsp extends JceStruct {

    public static Map<Integer, Content> cache_mapContent;
    public Map<Integer, Content> mapContent;

    public String strSongMId;



    public LiveCommSongLyricRsp() {
        mapContent = null;
        strSongMId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The single entry in cache_mapContent fixes the key and value types for decoding. It does
        // not become part of the result.
        mapContent = (Map<Integer, Content>) jceInputStream.read(cache_mapContent, 0, false);
        strSongMId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != mapContent) {
            jceOutputStream.write(mapContent, 0);
        }
        // Each field is written only when non-null. A default instance therefore writes tag 1 but
        // not tag 0.
        if (null != strSongMId) {
            jceOutputStream.write(strSongMId, 1);
        }
    }

    public LiveCommSongLyricRsp(Map<Integer, Content> mapContent, String strSongMId) {
        this.mapContent = mapContent;
        this.strSongMId = strSongMId;
    }

    static {
        // The 0 key and default Content are type samples only.
        cache_mapContent = new HashMap<>();
        Integer key = 0;
        Content content = new Content();
        cache_mapContent.put(key, content);
    }
}
