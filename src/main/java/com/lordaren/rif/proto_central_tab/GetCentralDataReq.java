/*
 * Request struct for central tab data with ten fields on tags 0 to 9: an app id, device info and
 * strQua strings, a label id, a mask, a string map of extras, uClientIp, a page number, a map of
 * byte arrays for passback, and uReqNum. readFrom and writeTo visit the tags in the same order.
 * The two strings and the two maps are written only when non-null, and all six numeric fields are
 * always written.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCentralDataReq extends JceStruct {
    public static int cache_appId;
    public static int cache_mask;
    /**
     * Static sample maps are shared by all instances. Each holds one entry so the reader can see
     * the key and value types.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public static Map<String, byte[]> cache_mapPassback = new HashMap<>();
    public int appId = 0;
    public int mask = 0;
    public Map<String, String> mapExt = null;
    public Map<String, byte[]> mapPassback = null;
    public String strDeviceInfo = "";
    public String strQua = "";
    public long uClientIp = 0;
    public long uLabelId = 0;
    public long uPageNum = 0;
    public long uReqNum = 0;

    static {
        cache_mapExt.put("", "");
        // A one-byte array as the sample value marks the tag 8 map as string to byte array. Only
        // its type matters to the read.
        cache_mapPassback.put("", new byte[]{0});
    }

    public GetCentralDataReq() {
    }

    public GetCentralDataReq(int appId, String strDeviceInfo, String strQua, long uLabelId, int mask, Map<String, String> mapExt, long uClientIp, long uPageNum, Map<String, byte[]> mapPassback, long uReqNum) {
        this.appId = appId;
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.uLabelId = uLabelId;
        this.mask = mask;
        this.mapExt = mapExt;
        this.uClientIp = uClientIp;
        this.uPageNum = uPageNum;
        this.mapPassback = mapPassback;
        this.uReqNum = uReqNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.strDeviceInfo = jceInputStream.readString(1, false);
        this.strQua = jceInputStream.readString(2, false);
        this.uLabelId = jceInputStream.read(this.uLabelId, 3, false);
        this.mask = jceInputStream.read(this.mask, 4, false);
        // The read assigns a new reference to mapExt, and likewise mapPassback at tag 8. Any map
        // the field held before readFrom is no longer referenced by this object.
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
        this.uClientIp = jceInputStream.read(this.uClientIp, 6, false);
        this.uPageNum = jceInputStream.read(this.uPageNum, 7, false);
        this.mapPassback = (Map) jceInputStream.read(cache_mapPassback, 8, false);
        this.uReqNum = jceInputStream.read(this.uReqNum, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 1);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 2);
        }
        // Numeric fields are always written, so a label id or page number of 0 still appears as
        // tag 3 or tag 7.
        jceOutputStream.write(this.uLabelId, 3);
        jceOutputStream.write(this.mask, 4);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 5);
        }
        jceOutputStream.write(this.uClientIp, 6);
        jceOutputStream.write(this.uPageNum, 7);
        Map<String, byte[]> mapPassback = this.mapPassback;
        if (mapPassback != null) {
            jceOutputStream.write(mapPassback, 8);
        }
        jceOutputStream.write(this.uReqNum, 9);
    }
}
