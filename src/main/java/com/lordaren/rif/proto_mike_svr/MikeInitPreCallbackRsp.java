/*
 * Returns an extension map under JCE tag 0 and a trace id under tag 10, each written only when
 * non-null. Both methods use tag 10 for the trace id, so no field occupies tags 1 to 9.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeInitPreCallbackRsp extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public Map<String, String> mapExt;
    public String strTraceId;

    public MikeInitPreCallbackRsp() {
        this.mapExt = null;
        this.strTraceId = "";
    }

    public MikeInitPreCallbackRsp(Map<String, String> mapExt, String strTraceId) {
        this.mapExt = mapExt;
        this.strTraceId = strTraceId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            os.writeMap(mapExt, 0);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            os.writeString(strTraceId, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Decodes tag 0 using the shared cache_mapExt prototype, whose placeholder entry supplies
        // String key and value types.
        this.mapExt = (Map) is.readMap(cache_mapExt, 0, false);
        // Tag 10 must match writeTo, or the trace id is not found on read.
        this.strTraceId = is.readString(10, false);
    }

    static {
        HashMap extMap = new HashMap();
        cache_mapExt = extMap;
        extMap.put("", "");
    }
}
