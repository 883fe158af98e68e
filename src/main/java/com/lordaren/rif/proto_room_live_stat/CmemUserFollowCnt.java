/*
 * Stores a map from long keys to int counts plus a long update value, and moves both over a tagged
 * stream. writeTo emits the map at tag 0 and the long at tag 1, and readFrom reads the same tags
 * in the same order.
 */
package com.lordaren.rif.proto_room_live_stat;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserFollowCnt extends JceStruct {
    /**
     * Used only as the type sample for reading tag 0; the static block puts one 0L to 0 entry in
     * it so the reader can see a Long key and an Integer value.
     */
    public static Map<Long, Integer> cache_mapUserFollow = new HashMap();
    public Map<Long, Integer> mapUserFollow = null;
    public long uUpdateTime = 0;

    public CmemUserFollowCnt() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.mapUserFollow = (Map) jceInputStream.read(cache_mapUserFollow, 0, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Integer> mapUserFollow = this.mapUserFollow;
        // Writing is skipped for a null map, so a reader finds no tag 0; the update value is
        // written either way.
        if (mapUserFollow != null) {
            jceOutputStream.write(mapUserFollow, 0);
        }
        jceOutputStream.write(this.uUpdateTime, 1);
    }

    public CmemUserFollowCnt(Map<Long, Integer> mapUserFollow, long uUpdateTime) {
        this.mapUserFollow = mapUserFollow;
        this.uUpdateTime = uUpdateTime;
    }

    static {
        cache_mapUserFollow.put(0L, 0);
    }
}
