/*
 * Request with a segment id string at tag 0 and an optional map from Integer to Content at tag 1.
 * readFrom marks tag 0 as required, so decoding data without it fails, whereas the map may be
 * absent.
 */
package com.lordaren.rif.proto_privinix_info;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRelayGameSegmentReq extends JceStruct {
    public static Map<Integer, Content> cache_mapContent = new HashMap();
    public String strSegmentMid = "";
    public Map<Integer, Content> mapContent = null;
    public GetRelayGameSegmentReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSegmentMid = jceInputStream.readString(0, true);
        this.mapContent = (Map) jceInputStream.read(cache_mapContent, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // strSegmentMid is written without a null check, matching its required read, so it should
        // be non-null before writeTo.
        jceOutputStream.write(this.strSegmentMid, 0);
        Map<Integer, Content> mapContent = this.mapContent;
        if (mapContent != null) {
            jceOutputStream.write(mapContent, 1);
        }
    }

    static {
        // Key 0 and a default Content form the template entry, and the map read takes the Integer
        // key type and the Content value type from it.
        Integer key = 0;
        cache_mapContent.put(key, new Content());
    }

    public GetRelayGameSegmentReq(String strSegmentMid, Map<Integer, Content> mapContent) {
        this.strSegmentMid = strSegmentMid;
        this.mapContent = mapContent;
    }
}
