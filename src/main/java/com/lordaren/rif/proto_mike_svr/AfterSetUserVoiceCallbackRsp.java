/*
 * Holds a callback reply as a JCE struct: a trace ID string at tag 0 and a map of named byte
 * payloads at tag 1. readFrom treats both as optional, and writeTo omits either one when it is
 * null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterSetUserVoiceCallbackRsp extends JceStruct {

    public String strTraceId = "";
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterSetUserVoiceCallbackRsp() {    }

    public AfterSetUserVoiceCallbackRsp(String strTraceId, java.util.Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    /**
     * This is a static template shared across instances. It is passed to read for tag 1 and seeded
     * with one String-to-byte[] entry.
     */
    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTraceId = _is.readString(0, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 1, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null field is skipped rather than written empty, so the peer sees the tag as absent.
        if (null != strTraceId) {
            _os.write(strTraceId, 0);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 1);
        }
    }

}
