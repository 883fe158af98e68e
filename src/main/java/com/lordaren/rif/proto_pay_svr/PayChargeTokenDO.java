/*
 * Groups a user id, a platform value, an access token, a charge token and a string-to-string
 * report map under JCE tags 0 to 4. writeTo always emits the two numbers and skips each token or
 * map that is null. readFrom reads all five as optional, in the same order.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayChargeTokenDO extends JceStruct {
    public static int cache_emPlatformId;
    public long lUserId;
    public int emPlatformId;
    public String strAccessToken;
    public String strChargeToken;
    /**
     * Static sample map for reading tag 4; the static block puts one String entry in it so the
     * reader sees the key and value types.
     */
    public static Map<String, String> cache_mapReportData = new HashMap();
    public Map<String, String> mapReportData;

    public PayChargeTokenDO() {
        this.lUserId = 0;
        this.emPlatformId = 0;
        this.strAccessToken = "";
        this.strChargeToken = "";
        // The map starts as null, while the two tokens start as empty strings, so a default
        // instance writes tags 2 and 3 but not tag 4.
        this.mapReportData = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUserId = inputStream.read(this.lUserId, 0, false);
        this.emPlatformId = inputStream.read(this.emPlatformId, 1, false);
        this.strAccessToken = inputStream.readString(2, false);
        this.strChargeToken = inputStream.readString(3, false);
        this.mapReportData = (Map) inputStream.read(cache_mapReportData, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUserId, 0);
        outputStream.write(this.emPlatformId, 1);
        if (this.strAccessToken != null) {
            outputStream.write(this.strAccessToken, 2);
        }

        if (this.strChargeToken != null) {
            outputStream.write(this.strChargeToken, 3);
        }

        if (this.mapReportData != null) {
            outputStream.write(this.mapReportData, 4);
        }

    }

    public PayChargeTokenDO(long lUserId, int emPlatformId, String strAccessToken, String strChargeToken, Map<String, String> mapReportData) {
        this.lUserId = lUserId;
        this.emPlatformId = emPlatformId;
        this.strAccessToken = strAccessToken;
        this.strChargeToken = strChargeToken;
        this.mapReportData = mapReportData;
    }

    static {
        cache_mapReportData.put("", "");
    }
}
