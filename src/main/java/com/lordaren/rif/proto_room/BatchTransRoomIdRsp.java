/*
 * Carries a map from a Long key to a string as optional JCE tag 0; the keys have the same type as
 * the user numbers in BatchTransRoomIdReq.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransRoomIdRsp extends JceStruct {

    public static Map<Long, String> cache_mapRoomId;

    public Map<Long, String> mapRoomId;

    static {
        // Key 0L with an empty string value sets the map's key and value types for the reader.
        HashMap<Long, String> hashMap = new HashMap<>();
        cache_mapRoomId = hashMap;
        hashMap.put(0L, "");
    }

    public BatchTransRoomIdRsp() {
        this.mapRoomId = null;
    }

    public BatchTransRoomIdRsp(Map<Long, String> mapRoomId) {
        this.mapRoomId = mapRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRoomId = (Map) jceInputStream.read(cache_mapRoomId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, String> mapRoomId = this.mapRoomId;
        if (mapRoomId != null) {
            jceOutputStream.write(mapRoomId, 0);
        }
    }
}
