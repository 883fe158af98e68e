/*
 * Holds a map of string keys to raw byte arrays, encoded at JCE tag 0, and serves as the value
 * type in BatchGetUserBizDataRsp's map.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BizUserInfo extends JceStruct {
    public static Map<String, byte[]> cache_mapUserData = new HashMap();
    public Map<String, byte[]> mapUserData = null;
    public BizUserInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked: the byte[] value type comes from the template entry, not from the
        // declared generic.
        this.mapUserData = (Map) jceInputStream.read(cache_mapUserData, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, byte[]> mapUserData = this.mapUserData;
        if (mapUserData != null) {
            // Only a non-null map is written, and readers then find tag 0 missing.
            jceOutputStream.write(mapUserData, 0);
        }
    }

    static {
        // The sample value is a byte array, so the map read decodes each value as bytes.
        cache_mapUserData.put("", new byte[]{0});
    }

    public BizUserInfo(Map<String, byte[]> mapUserData) {
        this.mapUserData = mapUserData;
    }
}
