/*
 * Reply to the mike-list change callback, holding a trace id at tag 0 and a map of byte payloads
 * at tag 1. writeTo encodes it and readFrom decodes it with matching tags.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeListChangeCallbackRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData;

    public MikeListChangeCallbackRsp() {
        this.strTraceId = "";
        this.mapBizData = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 1, false);
    }

    public MikeListChangeCallbackRsp(String strTraceId, Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strTraceId != null) {
            jceOutputStream.write(this.strTraceId, 0);
        }
        if (this.mapBizData != null) {
            jceOutputStream.write(this.mapBizData, 1);
        }
    }

    static {
        // The entry with a String key and a byte-array value gives the reader the map's element
        // types; the map itself is static and reused by every readFrom.
        cache_mapBizData = new HashMap();
        cache_mapBizData.put("", new byte[]{0});
    }

    public String strTraceId;
    public Map<String, byte[]> mapBizData;
}
