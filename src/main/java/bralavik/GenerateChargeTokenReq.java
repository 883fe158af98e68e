/*
 * Builds a request of five nullable strings and an optional string map, serialised as JCE tags 0
 * to 5. writeTo skips null fields and readFrom reads each tag as optional, so any subset of the
 * tags may be present. Decoding the map relies on the shared static cache_mapReportData as a type
 * template; mapReportData itself stays null until a constructor or a decode sets it.
 */
package bralavik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GenerateChargeTokenReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances and passed to the decoder for tag 5 as a prototype; writeTo never
     * writes it.
     */
    public static Map<String, String> cache_mapReportData = new HashMap();
    @Nullable
    public String strUserId = "";
    @Nullable
    public String strAccessToken = "";
    @Nullable
    public String strChargeRMB = "";
    @Nullable
    public String strChargeCoin = "";
    @Nullable
    public String strQua = "";
    @Nullable
    public Map<String, String> mapReportData = null;

    static {
        // The single empty-string entry gives the decoder a String key and a String value to infer
        // types from; because generics are erased at runtime, an empty map would carry no element
        // type.
        cache_mapReportData.put("", "");
    }

    public GenerateChargeTokenReq() {
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strUserId = jceInputStream.readString(0, false);
        this.strAccessToken = jceInputStream.readString(1, false);
        this.strChargeRMB = jceInputStream.readString(2, false);
        this.strChargeCoin = jceInputStream.readString(3, false);
        this.strQua = jceInputStream.readString(4, false);
        // Passes cache_mapReportData as the template for tag 5, so changing or clearing that
        // shared map changes what every later decode must infer its types from.
        this.mapReportData = (Map) jceInputStream.read(cache_mapReportData, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when it is non-null, so a field set to null, by a caller or
        // by an earlier decode, produces no tag.
        if (this.strUserId != null) {
            jceOutputStream.write(this.strUserId, 0);
        }
        if (this.strAccessToken != null) {
            jceOutputStream.write(this.strAccessToken, 1);
        }
        if (this.strChargeRMB != null) {
            jceOutputStream.write(this.strChargeRMB, 2);
        }
        if (this.strChargeCoin != null) {
            jceOutputStream.write(this.strChargeCoin, 3);
        }
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 4);
        }
        // An empty but non-null map is still written under tag 5; only a null map is left out.
        if (this.mapReportData != null) {
            jceOutputStream.write(this.mapReportData, 5);
        }
    }

    /**
     * Constructors fill their parameters from left to right and leave the other fields at their
     * defaults. For example, new GenerateChargeTokenReq("u", "t") leaves the next three strings as
     * "", which writeTo still emits, and leaves mapReportData as null, which it omits.
     */
    public GenerateChargeTokenReq(String strUserId) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
    }

    public GenerateChargeTokenReq(String strUserId, String strAccessToken) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
        this.strAccessToken = strAccessToken;
    }

    public GenerateChargeTokenReq(String strUserId, String strAccessToken, String strChargeRMB) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
        this.strAccessToken = strAccessToken;
        this.strChargeRMB = strChargeRMB;
    }

    public GenerateChargeTokenReq(String strUserId, String strAccessToken, String strChargeRMB, String strChargeCoin) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
        this.strAccessToken = strAccessToken;
        this.strChargeRMB = strChargeRMB;
        this.strChargeCoin = strChargeCoin;
    }

    public GenerateChargeTokenReq(String strUserId, String strAccessToken, String strChargeRMB, String strChargeCoin, String strQua) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
        this.strAccessToken = strAccessToken;
        this.strChargeRMB = strChargeRMB;
        this.strChargeCoin = strChargeCoin;
        this.strQua = strQua;
    }

    public GenerateChargeTokenReq(String strUserId, String strAccessToken, String strChargeRMB, String strChargeCoin, String strQua, Map<String, String> mapReportData) {
        this.strUserId = "";
        this.strAccessToken = "";
        this.strChargeRMB = "";
        this.strChargeCoin = "";
        this.strQua = "";
        this.mapReportData = null;
        this.strUserId = strUserId;
        this.strAccessToken = strAccessToken;
        this.strChargeRMB = strChargeRMB;
        this.strChargeCoin = strChargeCoin;
        this.strQua = strQua;
        this.mapReportData = mapReportData;
    }
}
