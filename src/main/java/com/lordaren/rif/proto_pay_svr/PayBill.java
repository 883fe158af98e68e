/*
 * Wraps a bill as a nested PayBillBasicData under tag 0 plus two extension slots: a raw byte array
 * under tag 1 and a map from string keys to byte arrays under tag 2. All three fields are
 * reference types, so writeTo emits each one only when it is non-null, and readFrom treats each as
 * optional.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayBill extends JceStruct {
    /**
     * The cache_ fields are static samples handed to readFrom for type information. The static
     * block fills cache_vecExt with one byte and puts one byte-array entry in cache_mapExtByte.
     */
    public static PayBillBasicData cache_stBasicData = new PayBillBasicData();
    public static byte[] cache_vecExt = new byte[1];
    public static Map<String, byte[]> cache_mapExtByte = new HashMap();
    public PayBillBasicData stBasicData;
    public byte[] vecExt;
    public Map<String, byte[]> mapExtByte;

    public PayBill() {
        this.stBasicData = null;
        this.vecExt = null;
        this.mapExtByte = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.stBasicData = (PayBillBasicData) inputStream.read(cache_stBasicData, 0, false);
        this.vecExt = inputStream.read(cache_vecExt, 1, false);
        this.mapExtByte = (Map) inputStream.read(cache_mapExtByte, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.stBasicData != null) {
            outputStream.write(this.stBasicData, 0);
        }

        if (this.vecExt != null) {
            outputStream.write(this.vecExt, 1);
        }

        if (this.mapExtByte != null) {
            outputStream.write(this.mapExtByte, 2);
        }

    }

    public PayBill(PayBillBasicData stBasicData, byte[] vecExt, Map<String, byte[]> mapExtByte) {
        this.stBasicData = stBasicData;
        this.vecExt = vecExt;
        this.mapExtByte = mapExtByte;
    }

    static {
        cache_vecExt[0] = 0;
        cache_mapExtByte.put("", new byte[]{0});
    }
}
