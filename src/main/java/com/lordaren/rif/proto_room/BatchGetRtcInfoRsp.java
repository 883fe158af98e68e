/*
 * Holds a batch reply that maps each room ID string to an RtcItem, sent as one optional JCE map at
 * tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRtcInfoRsp extends JceStruct {

    public static Map<String, RtcItem> cache_mapRtcInfo;

    public Map<String, RtcItem> mapRtcInfo;

    static {
        // The template map holds one empty-string key with a default RtcItem, which gives the
        // reader the key and value types for tag 0.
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
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRtcInfo = (Map) jceInputStream.read(cache_mapRtcInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, RtcItem> mapRtcInfo = this.mapRtcInfo;
        if (mapRtcInfo != null) {
            jceOutputStream.write(mapRtcInfo, 0);
        }
    }
}
