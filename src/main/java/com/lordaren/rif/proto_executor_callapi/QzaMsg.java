/*
 * Bundles a raw byte body under tag 0, a string-to-string header map under tag 1 and a nested
 * RpcParam under tag 2. writeTo emits each one in tag order, but only when it is non-null.
 * readFrom reads them back using static sample values that tell the stream each field's shape.
 */
package com.lordaren.rif.proto_executor_callapi;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class QzaMsg extends JceStruct {
    public static byte[] cache_stReqBody;
    public static Map<String, String> cache_mapQzaHead;
    public static RpcParam cache_stRpcParam;
    public byte[] stReqBody = null;
    public Map<String, String> mapQzaHead = null;
    public RpcParam stRpcParam = null;

    public QzaMsg() {

    }

    public QzaMsg(byte[] stReqBody, Map<String, String> mapQzaHead, RpcParam stRpcParam) {
        this.stReqBody = stReqBody;
        this.mapQzaHead = mapQzaHead;
        this.stRpcParam = stRpcParam;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stReqBody = jceInputStream.readBytes(cache_stReqBody, 0, false);
        this.mapQzaHead = (Map) jceInputStream.read(cache_mapQzaHead, 1, false);
        this.stRpcParam = (RpcParam) jceInputStream.readStruct(cache_stRpcParam, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        byte[] bArr = this.stReqBody;
        if (bArr != null) {
            jceOutputStream.writeBytes(bArr, 0);
        }
        Map<String, String> map = this.mapQzaHead;
        if (map != null) {
            jceOutputStream.writeMap(map, 1);
        }
        RpcParam rpcParam = this.stRpcParam;
        if (rpcParam != null) {
            jceOutputStream.writeStruct(rpcParam, 2);
        }
    }

    static {
        // Builds the three shared samples once per class load: a one-byte array for the body, a
        // map with one String entry for the header types, and a default RpcParam for the nested
        // struct. All readFrom calls on every instance share these objects.
        byte[] bArr = new byte[1];
        cache_stReqBody = bArr;
        bArr[0] = 0;
        HashMap hashMap = new HashMap();
        cache_mapQzaHead = hashMap;
        hashMap.put("", "");
        cache_stRpcParam = new RpcParam();
    }
}
