/*
 * Holds a nickname and two optional maps, one of string values and one of byte-array values, as
 * JCE tags 0 to 2. readFrom decodes them in tag order and uses the two static maps only as
 * templates for the map types. writeTo emits only the fields that are non-null.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class UserInfoExt extends JceStruct {
    public static Map<String, String> cache_mapExt;
    /**
     * The single entry added in the static block tells the decoder that tag 2 holds String keys
     * with byte[] values.
     */
    public static Map<String, byte[]> cache_MapUserData;
    public String strNickName;
    public Map<String, String> mapExt;
    public Map<String, byte[]> MapUserData;

    public UserInfoExt() {
        this.strNickName = "";
        this.mapExt = null;
        this.MapUserData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strNickName = jceInputStream.readString(0, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 1, false);
        this.MapUserData = (Map) jceInputStream.read(cache_MapUserData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strNickName = this.strNickName;
        if (strNickName != null) {
            jceOutputStream.write(strNickName, 0);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 1);
        }
        Map<String, byte[]> mapUserData = this.MapUserData;
        if (mapUserData != null) {
            jceOutputStream.write(mapUserData, 2);
        }
    }

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_MapUserData = new HashMap<>();
        Map<String, byte[]> userData = cache_MapUserData;
        // One byte is enough for the template, because the decoder needs only the value's type,
        // not its contents.
        byte[] placeholder = new byte[1];
        placeholder[0] = (byte) 0;
        userData.put("", placeholder);
    }

    /**
     * Keeps the given map references, so later changes to those maps show up in what writeTo
     * emits.
     */
    public UserInfoExt(String strNickName, Map<String, String> mapExt, Map<String, byte[]> mapUserData) {
        this.strNickName = strNickName;
        this.mapExt = mapExt;
        this.MapUserData = mapUserData;
    }
}
