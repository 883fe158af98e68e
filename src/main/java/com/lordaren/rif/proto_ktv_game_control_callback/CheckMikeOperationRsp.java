/*
 * Result of the operation check: a boolean, int iRet, a message, a byte-array map and a trace
 * string, at JCE tags 0, 1, 2, 3 and 10. readFrom and writeTo walk those tags in ascending order,
 * and tags 4 through 9 are not used by this type.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CheckMikeOperationRsp extends JceStruct {
    public static Map<String, byte[]> cache_mapBizData = new HashMap();
    /**
     * bOk starts true, so a freshly built object reports true until a read or the constructor sets
     * it.
     */
    public boolean bOk = true;
    public int iRet = 0;
    public String strMsg = "";
    public Map<String, byte[]> mapBizData = null;
    public String strTraceId = "";
    public CheckMikeOperationRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bOk = jceInputStream.read(this.bOk, 0, false);
        this.iRet = jceInputStream.read(this.iRet, 1, false);
        this.strMsg = jceInputStream.readString(2, false);
        this.mapBizData = (Map) jceInputStream.read(cache_mapBizData, 3, false);
        // Tag 10, not 4: the number must match the encoded data, not this field's position in the
        // class.
        this.strTraceId = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bOk, 0);
        jceOutputStream.write(this.iRet, 1);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 2);
        }
        Map<String, byte[]> mapBizData = this.mapBizData;
        if (mapBizData != null) {
            jceOutputStream.write(mapBizData, 3);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            // A null trace string leaves tag 10 out, and the encoding then ends at tag 3 or
            // earlier.
            jceOutputStream.write(strTraceId, 10);
        }
    }

    static {
        // Sample entry giving the map read its key and value types.
        cache_mapBizData.put("", new byte[]{0});
    }

    public CheckMikeOperationRsp(boolean bOk, int iRet, String strMsg, Map<String, byte[]> mapBizData, String strTraceId) {
        this.bOk = bOk;
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.mapBizData = mapBizData;
        this.strTraceId = strTraceId;
    }
}
