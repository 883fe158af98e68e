package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Response to the mic-request callback, with the trace ID at tag 0 and the business data map at
 * tag 1.
 */
public final class AfterReqOnMikeCallbackRsp extends JceStruct {

    public String strTraceId = "";
    public java.util.Map<String, byte[]> mapBizData = null;

    public AfterReqOnMikeCallbackRsp() {    }

    public AfterReqOnMikeCallbackRsp(String strTraceId, java.util.Map<String, byte[]> mapBizData) {
        this.strTraceId = strTraceId;
        this.mapBizData = mapBizData;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTraceId = _is.readString(0, false);

        // mapBizData remains null if tag 1 is absent.
        this.mapBizData = (java.util.Map<String, byte[]>) _is.read(cache_mapBizData, 1, false);

    }

    public static java.util.Map<String, byte[]> cache_mapBizData = new java.util.HashMap<>();

    static {
        // This entry only gives the map types to the reader.
        cache_mapBizData.put("", new byte[]{0});
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Null fields are omitted from the stream.
        if (null != strTraceId) {
            _os.write(strTraceId, 0);
        }
        if (null != mapBizData) {
            _os.write(mapBizData, 1);
        }
    }

}
