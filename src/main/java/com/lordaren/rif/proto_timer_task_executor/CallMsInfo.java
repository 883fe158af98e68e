/*
 * Bundles a raw request body, a string-to-string header map and an MsParam into one JCE struct on
 * tags 0, 1 and 2. writeTo emits only the fields that are non-null, and readFrom treats all three
 * tags as optional. A sender may therefore leave any subset of them null, and the receiver still
 * decodes the rest. The nested MsParam is encoded through its own readFrom and writeTo.
 */
package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CallMsInfo extends JceStruct {
    /**
     * None of the cache_ values is ever written. readFrom hands them to the stream as type
     * templates: the one-byte array marks tag 0 as bytes, the single "" to "" entry marks tag 1 as
     * a String-to-String map, and the blank MsParam marks tag 2 as that struct.
     */
    public static byte[] cache_stReqBody;

    public static Map<String, String> cache_mapMsHead;

    public static MsParam cache_stMsParam;

    public byte[] stReqBody;

    public Map<String, String> mapMsHead;

    public MsParam stMsParam;

    public CallMsInfo() {
        this.stReqBody = null;
        this.mapMsHead = null;
        this.stMsParam = null;
    }

    public CallMsInfo(final byte[] stReqBody, final Map<String, String> mapMsHead, final MsParam stMsParam) {
        this.stReqBody = stReqBody;
        this.mapMsHead = mapMsHead;
        this.stMsParam = stMsParam;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.stReqBody = jceInputStream.read(CallMsInfo.cache_stReqBody, 0, false);
        this.mapMsHead = (Map)jceInputStream.read(CallMsInfo.cache_mapMsHead, 1, false);
        this.stMsParam = (MsParam)jceInputStream.read(CallMsInfo.cache_stMsParam, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Each null check drops its tag from the output instead of writing a null, which the
        // encoder could not represent.
        if (this.stReqBody != null) {
            jceOutputStream.write(this.stReqBody, 0);
        }
        if (this.mapMsHead != null) {
            jceOutputStream.write(this.mapMsHead, 1);
        }
        if (this.stMsParam != null) {
            jceOutputStream.write(this.stMsParam, 2);
        }
    }

    static {
        (CallMsInfo.cache_stReqBody = new byte[1])[0] = 0;
        (CallMsInfo.cache_mapMsHead = new HashMap<>()).put("", "");
        CallMsInfo.cache_stMsParam = new MsParam();
    }
}
