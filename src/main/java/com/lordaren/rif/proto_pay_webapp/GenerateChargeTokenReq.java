/*
 * Request for a charge token: a platform code, a user id, an access token, charge amounts given as
 * strings, a strQua string and a string-to-string map of report data, serialized under tags 0 to
 * 6. writeTo always writes the platform code and writes every other field only when it is
 * non-null. readFrom reads the same tags in the same order. The report map is decoded with the
 * static cache_mapReportData as its template.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GenerateChargeTokenReq extends JceStruct {
    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public String strUserId = "";
    public String strAccessToken = "";
    /**
     * The amounts are kept as strings, not numbers, so no range or format is checked here;
     * whatever text is set is written unchanged.
     */
    public String strChargeRMB = "";
    public String strChargeCoin = "";
    public String strQua = "";
    /**
     * Null by default, so a request built with the no-argument constructor has no tag 6 in its
     * output.
     */
    public Map<String, String> mapReportData = null;

    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strUserId = jceInputStream.readString(1, false);
        this.strAccessToken = jceInputStream.readString(2, false);
        this.strChargeRMB = jceInputStream.readString(3, false);
        this.strChargeCoin = jceInputStream.readString(4, false);
        this.strQua = jceInputStream.readString(5, false);
        // The raw Map cast is unchecked; the key and value types come from the template entry in
        // cache_mapReportData.
        this.mapReportData = (Map) jceInputStream.read(cache_mapReportData, 6, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strUserId != null) {
            jceOutputStream.write(this.strUserId, 1);
        }
        if (this.strAccessToken != null) {
            jceOutputStream.write(this.strAccessToken, 2);
        }
        if (this.strChargeRMB != null) {
            jceOutputStream.write(this.strChargeRMB, 3);
        }
        if (this.strChargeCoin != null) {
            jceOutputStream.write(this.strChargeCoin, 4);
        }
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 5);
        }
        if (this.mapReportData != null) {
            jceOutputStream.write(this.mapReportData, 6);
        }
    }

    /**
     * Template map for decoding tag 6. The single empty-string entry added below gives the stream
     * a sample key and value to take both element types from, which an empty map could not
     * provide.
     */
    public static Map<String, String> cache_mapReportData = new HashMap();

    static {
        cache_mapReportData.put("", "");
    }

    public GenerateChargeTokenReq() {
        emPlatformId = 0;
        strUserId = "";
        strAccessToken = "";
        strChargeRMB = "";
        strChargeCoin = "";
        strQua = "";
        mapReportData = null;
    }

    public GenerateChargeTokenReq(int _emPlatformId, String _strUserId, String _strAccessToken, String _strChargeRMB, String _strChargeCoin, String _strQua, Map<String, String> _mapReportData) {
        emPlatformId = _emPlatformId;
        strUserId = _strUserId;
        strAccessToken = _strAccessToken;
        strChargeRMB = _strChargeRMB;
        strChargeCoin = _strChargeCoin;
        strQua = _strQua;
        mapReportData = _mapReportData;
    }
}
