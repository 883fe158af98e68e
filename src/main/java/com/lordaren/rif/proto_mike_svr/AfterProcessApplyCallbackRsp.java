/*
 * Holds a callback reply as a JCE struct with two optional fields: a trace ID string at tag 0 and
 * a byte-payload map at tag 1. writeTo and readFrom use matching tags, and writeTo drops any field
 * that is null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AfterProcessApplyCallbackRsp extends JceStruct {

    public String strTraceId = "";
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterProcessApplyCallbackRsp() {    }

    public AfterProcessApplyCallbackRsp(String strTraceId, java.util.Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTraceId = _is.readString(0, false);

        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 1, false);

    }

    /**
     * This static template is shared by every instance and passed to read when decoding tag 1.
     */
    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null trace ID is not written at all, so the peer finds tag 0 missing rather than
        // empty.
        if (null != strTraceId) {
            _os.write(strTraceId, 0);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 1);
        }
    }

}
