/*
 * Request carrying a room id, a user id and a map of string keys to byte arrays, at JCE tags 0, 1
 * and 2. The map decodes against a static one-entry template, and writeTo omits any field that is
 * null, so the reader finds that tag missing.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMikeOnReq extends JceStruct {
    /**
     * Shared by all instances; readFrom hands this to the stream instead of the instance field.
     */
    public static Map<String, byte[]> cache_mapBizData = new HashMap();
    public String strBizRoomID = "";
    public String strBizUid = "";
    public Map<String, byte[]> mapBizData = null;
    public CheckMikeOnReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strBizRoomID = jceInputStream.readString(0, false);
        this.strBizUid = jceInputStream.readString(1, false);
        // The field is reassigned from the read result, so any map this object held before is
        // dropped rather than merged.
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strBizRoomID = this.strBizRoomID;
        if (strBizRoomID != null) {
            jceOutputStream.write(strBizRoomID, 0);
        }
        String strBizUid = this.strBizUid;
        if (strBizUid != null) {
            jceOutputStream.write(strBizUid, 1);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 2);
        }
    }

    static {
        // The sample entry gives the template its String key and byte[] value types.
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckMikeOnReq(String strBizRoomID, String strBizUid, Map<String, byte[]> mapBizData) {
        this.strBizRoomID = strBizRoomID;
        this.strBizUid = strBizUid;
        this.mapBizData = mapBizData;
    }
}
