/*
 * Batch reply mapping each user id to a long mask value, sent as one JCE map at tag 0 and skipped
 * by writeTo when the map is null.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorMaskRsp extends JceStruct {
    public static Map<Long, Long> cache_mapUid2Mask;
    public Map<Long, Long> mapUid2Mask;

    static {
        HashMap maskMap = new HashMap();
        cache_mapUid2Mask = maskMap;
        maskMap.put(0L, 0L);
    }

    public BatchGetAnchorMaskRsp() {
        this.mapUid2Mask = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, Long> mapUid2Mask = this.mapUid2Mask;
        if (mapUid2Mask != null) {
            jceOutputStream.writeMap(mapUid2Mask, 0);
        }
    }

    public BatchGetAnchorMaskRsp(Map<Long, Long> mapUid2Mask) {
        this.mapUid2Mask = mapUid2Mask;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.mapUid2Mask = (Map) jceInputStream.readObject(cache_mapUid2Mask, 0, false);
    }
}
