package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

/**
 * Response mapping a room id string to its RtcItem.
 */
public final class BatchGetRtcInfoRsp extends JceStruct {

    public static Map<String, RtcItem> cache_mapRtcInfo;

    public Map<String, RtcItem> mapRtcInfo;

    static {
        HashMap<String, RtcItem> hashMap = new HashMap<>();
        cache_mapRtcInfo = hashMap;
        hashMap.put("", new RtcItem());
    }

    public BatchGetRtcInfoRsp() {
        this.mapRtcInfo = null;
    }

    public BatchGetRtcInfoRsp(Map<String, RtcItem> mapRtcInfo) {
        this.mapRtcInfo = mapRtcInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapRtcInfo = (Map) jceInputStream.h(cache_mapRtcInfo, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        Map<String, RtcItem> mapRtcInfo = this.mapRtcInfo;
        // A null map writes nothing, so the field stays absent rather than empty.
        if (mapRtcInfo != null) {
            jceOutputStream.o(mapRtcInfo, 0);
        }
    }
}
