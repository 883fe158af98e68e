/*
 * Holds a callback reply as a JCE struct with two optional fields: a trace ID string at tag 0 and
 * a map of named byte payloads at tag 1. readFrom and writeTo use the same tag numbers, and the
 * peer matches fields by those tags.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterMikeOffCallbackRsp extends JceStruct {

    public String strTraceId = "";
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterMikeOffCallbackRsp() {    }

    public AfterMikeOffCallbackRsp(String strTraceId, java.util.Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTraceId = _is.readString(0, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 1, false);

    }

    /**
     * This is a static template passed to read for tag 1. It is one object shared by every
     * instance, so changing it affects decoding for all of them.
     */
    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped, so the reader sees that tag as absent rather than empty.
        if (null != strTraceId) {
            _os.write(strTraceId, 0);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 1);
        }
    }

}
