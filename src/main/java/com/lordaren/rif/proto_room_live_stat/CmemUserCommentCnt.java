/*
 * Stores a map from long keys to int counts together with a long update value, and moves both over
 * a tagged stream. readFrom fills the map from tag 0 and the long from tag 1, and writeTo emits
 * them under the same tags, so each side can decode what the other writes.
 */
package com.lordaren.rif.proto_room_live_stat;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemUserCommentCnt extends JceStruct {
    /**
     * Shared prototype that readFrom passes to the stream; its single 0L to 0 entry, added in the
     * static block, gives the reader a sample key and value type, since generic types are erased
     * at runtime.
     */
    public static Map<Long, Integer> cache_mapUserComment = new HashMap();
    public Map<Long, Integer> mapUserComment = null;
    public long uUpdateTime = 0;

    public CmemUserCommentCnt() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.mapUserComment = (Map) jceInputStream.read(cache_mapUserComment, 0, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Integer> mapUserComment = this.mapUserComment;
        // A null map is not written, so tag 0 is absent from the output; the long at tag 1 is a
        // primitive and is always written.
        if (mapUserComment != null) {
            jceOutputStream.write(mapUserComment, 0);
        }
        jceOutputStream.write(this.uUpdateTime, 1);
    }

    public CmemUserCommentCnt(Map<Long, Integer> mapUserComment, long uUpdateTime) {
        this.mapUserComment = mapUserComment;
        this.uUpdateTime = uUpdateTime;
    }

    static {
        cache_mapUserComment.put(0L, 0);
    }
}
