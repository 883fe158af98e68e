/*
 * Request struct for a recommended anchor list page. It carries device info and strQua strings, an
 * app id, a user id, a string map of extras and a page number on tags 0 to 5. Unlike the other
 * requests in this package, the two strings take tags 0 and 1, and the app id is at tag 2.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRecommendAnchorListReq extends JceStruct {
    public static int cache_appId;
    public static Map<String, String> cache_mapExt = new HashMap<>();
    public int appId = 0;
    public long lUid = 0;
    public Map<String, String> mapExt = null;
    public String strDeviceInfo = "";
    public String strQua = "";
    public long uPageNum = 0;

    static {
        // The one empty-key entry tells the reader at tag 4 that mapExt maps strings to strings.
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
    public void readFrom(JceInputStream jceInputStream) {
        // Tags start at 0 with strDeviceInfo. Keeping this order identical to writeTo is what lets
        // a struct written here be read back field for field.
        this.strDeviceInfo = jceInputStream.readString(0, false);
        this.strQua = jceInputStream.readString(1, false);
        this.appId = jceInputStream.read(this.appId, 2, false);
        this.lUid = jceInputStream.read(this.lUid, 3, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 4, false);
        this.uPageNum = jceInputStream.read(this.uPageNum, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            jceOutputStream.write(strDeviceInfo, 0);
        }
        String strQua = this.strQua;
        if (strQua != null) {
            jceOutputStream.write(strQua, 1);
        }
        // appId, lUid and uPageNum are primitives and are always written. Only null strings or a
        // null mapExt are skipped.
        jceOutputStream.write(this.appId, 2);
        jceOutputStream.write(this.lUid, 3);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            jceOutputStream.write(mapExt, 4);
        }
        jceOutputStream.write(this.uPageNum, 5);
    }
}
