/*
 * Payment request in JCE form. It carries a platform id, an order id, a nested PayCommonData, raw
 * extension bytes, strQua, a report-data map and a channel string. Tags run from 0 to 5 and then
 * jump to 101 for the channel, and both readFrom and writeTo use 101. Every object field is
 * null-checked before writing, but the platform id is always written.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayReq extends JceStruct {
    public Map<String, String> mapReportData;
    public PayCommonData stCommonData;
    public int emPlatformId = 0;
    public String strChannel = "";
    public String strOrderId = "";
    public String strQua = "";
    public byte[] vecExt = null;
    public static int cache_emPlatformId;
    /**
     * Decoding prototypes shared by all PayReq instances: a default PayCommonData for tag 2, a
     * one-byte array for tag 3 and a one-entry map for tag 5.
     */
    public static PayCommonData cache_stCommonData = new PayCommonData();
    public static byte[] cache_vecExt = new byte[1];
    public static Map<String, String> cache_mapReportData;

    static {
        cache_vecExt[0] = (byte) 0;
        cache_mapReportData = new HashMap();
        cache_mapReportData.put("", "");
    }

    /**
     * The strings already start empty and vecExt starts null through field initializers. Only the
     * two object fields are set here, and both are set to null.
     */
    public PayReq() {
        this.stCommonData = null;
        this.mapReportData = null;
    }

    public PayReq(int emPlatformId, String strOrderId, PayCommonData stCommonData, byte[] vecExt, String strQua, Map<String, String> mapReportData, String strChannel) {
        this.emPlatformId = emPlatformId;
        this.strOrderId = strOrderId;
        this.stCommonData = stCommonData;
        this.vecExt = vecExt;
        this.strQua = strQua;
        this.mapReportData = mapReportData;
        this.strChannel = strChannel;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strOrderId = jceInputStream.readString(1, false);
        // The nested struct is decoded using the shared default PayCommonData as its type sample.
        this.stCommonData = (PayCommonData) jceInputStream.read(cache_stCommonData, 2, false);
        this.vecExt = jceInputStream.read(cache_vecExt, 3, false);
        this.strQua = jceInputStream.readString(4, false);
        this.mapReportData = (Map) jceInputStream.read(cache_mapReportData, 5, false);
        // Tag 101 stands apart from 0 to 5. Changing it on one side only would leave the channel
        // unread.
        this.strChannel = jceInputStream.readString(101, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The platform id is a primitive and always goes out. Every later field is written only
        // when non-null, so a request built with the no-argument constructor emits no tags 2, 3 or
        // 5.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strOrderId != null) {
            jceOutputStream.write(this.strOrderId, 1);
        }
        if (this.stCommonData != null) {
            jceOutputStream.write(this.stCommonData, 2);
        }
        if (this.vecExt != null) {
            jceOutputStream.write(this.vecExt, 3);
        }
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 4);
        }
        if (this.mapReportData != null) {
            jceOutputStream.write(this.mapReportData, 5);
        }
        if (this.strChannel != null) {
            jceOutputStream.write(this.strChannel, 101);
        }
    }
}
