/*
 * Holds the reply to a batch character update: one map from user id to a long character mask,
 * stored under tag 0. writeTo omits the tag when the map is null, which is the no-argument
 * constructor's default.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchSetCharacterRsp extends JceStruct {
    /**
     * Template map with one Long-to-Long entry, given to read so the decoder knows the key and
     * value types.
     */
    public static Map<Long, Long> cache_mapUserCharacterMask;
    public Map<Long, Long> mapUserCharacterMask;

    static {
        Long l0 = 0L;
        Long l1 = 0L;
        cache_mapUserCharacterMask = new HashMap<>();
        cache_mapUserCharacterMask.put(l0, l1);
    }

    public BatchSetCharacterRsp() {
        mapUserCharacterMask = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (mapUserCharacterMask != null) {
            jceOutputStream.write(mapUserCharacterMask, 0);
        }
    }

    public BatchSetCharacterRsp(Map<Long, Long> mapUserCharacterMask) {
        this.mapUserCharacterMask = mapUserCharacterMask;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        mapUserCharacterMask = (Map<Long, Long>)jceInputStream.read(cache_mapUserCharacterMask, 0, false);
    }
}
