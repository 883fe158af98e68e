/*
 * Returns the outcome of a song-operation hook: a return code at tag 0, an optional error message
 * at tag 1 and an optional string map at tag 2. readFrom and writeTo use the same tags.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeOprSongRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
        // The static map prototype, seeded with one empty-key entry, gives the reader the
        // String-to-String shape of tag 2.
        this.mapExt = (Map)jceInputStream.read(cache_mapExt, 2, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String value = this.strErrMsg;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

        Map map = this.mapExt;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }

    }

    /**
     * Only the map defaults to null, so a fresh instance writes tags 0 and 1 only.
     */
    public LiveCommBeforeOprSongRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
        this.mapExt = null;
    }

    public LiveCommBeforeOprSongRsp(int iRet, String strErrMsg, Map<String, String> mapExt) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
        this.mapExt = mapExt;
    }

    public int iRet;
    public String strErrMsg;
    public Map<String, String> mapExt;
    public static Map<String, String> cache_mapExt;

    static {
        cache_mapExt = new HashMap();
        cache_mapExt.put("", "");
    }
}
