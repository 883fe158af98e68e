/*
 * Carries seven tagged values as a JCE struct: the platform id, room and show ids, tabType,
 * iActId, a String-to-String map and a pass-back string, at tags 0 to 6. The three integers are
 * always written. The strings and the map are written only when non-null. readFrom reads the same
 * tags in the same order, using the static cache_mapExt sample for the map.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommSongTabReq extends JceStruct {

    public static int cache_emPlatformId;
    public int emPlatformId;

    public String strRoomId;

    public String strShowId;

    public static int cache_tabType;
    public int tabType;

    public int iActId;

    public static Map<String, String> cache_mapExt;
    /**
     * Null by default, so a default instance omits tag 5 entirely.
     */
    public Map<String, String> mapExt;

    public String strPassBack;



    public LiveCommSongTabReq() {
        emPlatformId = 0;
        strRoomId = "";
        strShowId = "";
        tabType = 0;
        iActId = 0;
        mapExt = null;
        strPassBack = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All seven tags are optional on read. For the integers, the current value is the
        // fallback, so an absent tabType stays 0.
        emPlatformId = jceInputStream.read(emPlatformId, 0, false);
        strRoomId = jceInputStream.readString(1, false);
        strShowId = jceInputStream.readString(2, false);
        tabType = jceInputStream.read(tabType, 3, false);
        iActId = jceInputStream.read(iActId, 4, false);
        // The sample entry in cache_mapExt, with an empty key and an empty value, tells the reader
        // that both keys and values decode as strings.
        mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 5, false);
        strPassBack = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(emPlatformId, 0);
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 1);
        }
        if (null != strShowId) {
            jceOutputStream.write(strShowId, 2);
        }
        // tabType and iActId are written unconditionally, so tags 3 and 4 appear even when both
        // are 0.
        jceOutputStream.write(tabType, 3);
        jceOutputStream.write(iActId, 4);
        if (null != mapExt) {
            jceOutputStream.write(mapExt, 5);
        }
        // Only a null pass-back string is skipped. An empty string, the default, is still written.
        if (null != strPassBack) {
            jceOutputStream.write(strPassBack, 6);
        }
    }

    /**
     * Takes all seven values as given. The map reference is stored directly, and later changes to
     * it show up in what writeTo encodes.
     */
    public LiveCommSongTabReq(int emPlatformId, String strRoomId, String strShowId, int tabType, int iActId, Map<String, String> mapExt, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.tabType = tabType;
        this.iActId = iActId;
        this.mapExt = mapExt;
        this.strPassBack = strPassBack;
    }

    static {
        // This entry is a type template only and never reaches the output.
        cache_mapExt = new HashMap<>();
        String key = "";
        String value = "";
        cache_mapExt.put(key, value);
    }
}
