/*
 * Response carrying a trace id and byte-array business data as tags 0 and 1. Both are references,
 * so writeTo drops whichever is null. A default response writes only the empty trace id, because
 * the map starts null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterCancelApplyCallbackRsp extends JceStruct {

    public String strTraceId;

    public Map<String, byte[]> mapBizData;

    public AfterCancelApplyCallbackRsp() {
        this.strTraceId = "";
        this.mapBizData = null;
    }

    public AfterCancelApplyCallbackRsp(String strTraceId, Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strTraceId = jceinputstream.readString(0, false);
        this.mapBizData = (Map) jceinputstream.read(cache_mapBizData, 1, false);

    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.strTraceId != null) {
            jceoutputstream.write(this.strTraceId, 0);
        }
        if (this.mapBizData != null) {
            jceoutputstream.write(this.mapBizData, 1);
        }

    }

    /**
     * Sample for the tag 1 read; its one placeholder entry has a String key and a byte[] value,
     * the types the field declares.
     */
    public static Map<String, byte[]> cache_mapBizData;

    static {
        cache_mapBizData = new HashMap<>();
        cache_mapBizData.put("", new byte[]{0});
    }
}
