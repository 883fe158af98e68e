/*
 * Packs a raw request body, a header map of strings and an RpcParam describing the call target
 * into a JCE struct on tags 0, 1 and 2. It is laid out the same way as CallMsInfo, with RpcParam
 * in place of MsParam. Only non-null fields are written, and every tag is read as optional. As a
 * result, a missing body, header map or parameter block is simply absent on the wire rather than
 * an error.
 */
package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CallQzaInfo extends JceStruct {
    /**
     * These statics are only decoding templates passed to readFrom, never serialized. The
     * single-byte array, the map holding one "" to "" pair and the default RpcParam tell the
     * stream which element types to expect on tags 0, 1 and 2.
     */
    public static byte[] cache_stReqBody;

    public static Map<String, String> cache_mapQzaHead;

    public static RpcParam cache_stRpcParam;

    public byte[] stReqBody;

    public Map<String, String> mapQzaHead;

    public RpcParam stRpcParam;

    public CallQzaInfo() {
        this.stReqBody = null;
        this.mapQzaHead = null;
        this.stRpcParam = null;
    }

    public CallQzaInfo(final byte[] stReqBody, final Map<String, String> mapQzaHead, final RpcParam stRpcParam) {
        this.stReqBody = stReqBody;
        this.mapQzaHead = mapQzaHead;
        this.stRpcParam = stRpcParam;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.stReqBody = jceInputStream.read(CallQzaInfo.cache_stReqBody, 0, false);
        this.mapQzaHead = (Map)jceInputStream.read(CallQzaInfo.cache_mapQzaHead, 1, false);
        this.stRpcParam = (RpcParam)jceInputStream.read(CallQzaInfo.cache_stRpcParam, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Every reference field is guarded, so any of tags 0 to 2 may be missing from the encoded
        // bytes.
        if (this.stReqBody != null) {
            jceOutputStream.write(this.stReqBody, 0);
        }
        if (this.mapQzaHead != null) {
            jceOutputStream.write(this.mapQzaHead, 1);
        }
        if (this.stRpcParam != null) {
            jceOutputStream.write(this.stRpcParam, 2);
        }
    }

    static {
        (CallQzaInfo.cache_stReqBody = new byte[1])[0] = 0;
        (CallQzaInfo.cache_mapQzaHead = new HashMap<>()).put("", "");
        CallQzaInfo.cache_stRpcParam = new RpcParam();
    }
}
