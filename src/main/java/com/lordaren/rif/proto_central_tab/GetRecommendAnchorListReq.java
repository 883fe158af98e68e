package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

/**
 * Unlike the other requests here, appId sits at number 2, after strDeviceInfo at 0 and strQua at
 * 1. The constructor follows the same order.
 */
public final class GetRecommendAnchorListReq extends JceStruct {
    public static int cache_appId;
    /**
     * Static and shared. It is seeded with one placeholder entry and passed to the read call for
     * mapExt.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public int appId = 0;
    public long lUid = 0;
    public Map<String, String> mapExt = null;
    public String strDeviceInfo = "";
    public String strQua = "";
    public long uPageNum = 0;

    static {
        cache_mapExt.put("", "");
    }

    public GetRecommendAnchorListReq() {
    }

    public GetRecommendAnchorListReq(String strDeviceInfo, String strQua, int appId, long lUid, Map<String, String> mapExt, long uPageNum) {
        this.strDeviceInfo = strDeviceInfo;
        this.strQua = strQua;
        this.appId = appId;
        this.lUid = lUid;
        this.mapExt = mapExt;
        this.uPageNum = uPageNum;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strDeviceInfo = jceInputStream.y(0, false);
        this.strQua = jceInputStream.y(1, false);
        this.appId = jceInputStream.e(this.appId, 2, false);
        this.lUid = jceInputStream.f(this.lUid, 3, false);
        this.mapExt = (Map) jceInputStream.h(cache_mapExt, 4, false);
        this.uPageNum = jceInputStream.f(this.uPageNum, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.m(strDeviceInfo, 0);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.m(strQua, 1);
        }
        jceOutputStream.i(this.appId, 2);
        jceOutputStream.j(this.lUid, 3);
        Map<String, String> mapExt = this.mapExt;
        // The two strings and mapExt are skipped when null. appId, lUid and uPageNum always go
        // out.
        if (mapExt != null) {
            jceOutputStream.o(mapExt, 4);
        }
        jceOutputStream.j(this.uPageNum, 5);
    }
}
