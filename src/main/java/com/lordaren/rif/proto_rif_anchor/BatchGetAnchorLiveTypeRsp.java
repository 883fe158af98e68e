/*
 * Batch reply mapping each user id to its LiveTypeInfo, carried as a JCE map at tag 0 and omitted
 * entirely when the map is null.
 */
package com.lordaren.rif.proto_rif_anchor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetAnchorLiveTypeRsp extends JceStruct {
    public static Map<Long, LiveTypeInfo> cache_mapLiveTypeInfo;
    public Map<Long, LiveTypeInfo> mapLiveTypeInfo;

    static {
        HashMap liveTypeMap = new HashMap();
        cache_mapLiveTypeInfo = liveTypeMap;
        liveTypeMap.put(0L, new LiveTypeInfo());
    }

    public BatchGetAnchorLiveTypeRsp() {
        this.mapLiveTypeInfo = null;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, LiveTypeInfo> mapLiveTypeInfo = this.mapLiveTypeInfo;
        if (mapLiveTypeInfo != null) {
            jceOutputStream.writeMap(mapLiveTypeInfo, 0);
        }
    }

    public BatchGetAnchorLiveTypeRsp(Map<Long, LiveTypeInfo> mapLiveTypeInfo) {
        this.mapLiveTypeInfo = mapLiveTypeInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional.
        this.mapLiveTypeInfo = (Map) jceInputStream.readObject(cache_mapLiveTypeInfo, 0, false);
    }
}
