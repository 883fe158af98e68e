/*
 * Request carrying an OpenID plus client details: auto-register and safety-check flags, client IP,
 * strQua, device info, a union id and a string map. These are encoded at tags 0 through 6 and 10.
 * Eight constructors form a telescoping chain: each takes one more field in declaration order and
 * gives the rest fixed defaults. readFrom decodes the nested OpenID and the map through the static
 * cache_ templates built in the static block, which class initialization runs before any instance
 * method.
 */
package evletor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryAndRegUserReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Template handed to read for tag 0. The result is cast to OpenID and stored in stOpenID.
     */
    public static OpenID cache_stOpenID;
    /**
     * Template map for tag 10, filled in the static block with one String-to-String entry.
     */
    public static Map<String, String> cache_mapExtend;
    public boolean bAutoReg;
    public boolean bCheckSafety;

    /**
     * Extra key/value pairs. Every constructor except the full one leaves this null, and a null
     * map is not written.
     */
    @Nullable
    public Map<String, String> mapExtend;

    @Nullable
    public OpenID stOpenID;

    @Nullable
    public String strDevInfo;

    @Nullable
    public String strQua;

    @Nullable
    public String strUnionid;
    public long uiClientIP;

    /**
     * These defaults are shared by every shorter constructor: a null stOpenID and mapExtend, both
     * flags false, uiClientIP 0 and empty strings.
     */
    public QueryAndRegUserReq() {
        this.stOpenID = null;
        this.bAutoReg = false;
        this.uiClientIP = 0L;
        this.strQua = "";
        this.strDevInfo = "";
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
    }

    public QueryAndRegUserReq(OpenID stOpenID) {
        this.bAutoReg = false;
        this.uiClientIP = 0L;
        this.strQua = "";
        this.strDevInfo = "";
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg) {
        this.uiClientIP = 0L;
        this.strQua = "";
        this.strDevInfo = "";
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP) {
        this.strQua = "";
        this.strDevInfo = "";
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP, String strQua) {
        this.strDevInfo = "";
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
        this.strQua = strQua;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP, String strQua, String strDevInfo) {
        this.bCheckSafety = false;
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP, String strQua, String strDevInfo, boolean bCheckSafety) {
        this.strUnionid = "";
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
        this.bCheckSafety = bCheckSafety;
    }

    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP, String strQua, String strDevInfo, boolean bCheckSafety, String strUnionid) {
        this.mapExtend = null;
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
        this.bCheckSafety = bCheckSafety;
        this.strUnionid = strUnionid;
    }

    /**
     * This is the only constructor that can set mapExtend to a non-null value. It stores the map
     * it is given.
     */
    public QueryAndRegUserReq(OpenID stOpenID, boolean bAutoReg, long uiClientIP, String strQua, String strDevInfo, boolean bCheckSafety, String strUnionid, Map<String, String> mapExtend) {
        this.stOpenID = stOpenID;
        this.bAutoReg = bAutoReg;
        this.uiClientIP = uiClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
        this.bCheckSafety = bCheckSafety;
        this.strUnionid = strUnionid;
        this.mapExtend = mapExtend;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write((JceStruct) this.stOpenID, 0);
        // Tags 0, 1, 2 and 5 are written on every call. The strings and the map below are guarded
        // by null checks, so a null field is simply left out.
        jceOutputStream.write(this.bAutoReg, 1);
        jceOutputStream.write(this.uiClientIP, 2);
        if (this.strQua != null) {
            jceOutputStream.write(this.strQua, 3);
        }
        if (this.strDevInfo != null) {
            jceOutputStream.write(this.strDevInfo, 4);
        }
        jceOutputStream.write(this.bCheckSafety, 5);
        if (this.strUnionid != null) {
            jceOutputStream.write(this.strUnionid, 6);
        }
        if (this.mapExtend != null) {
            // The map is placed at tag 10, leaving tags 7 to 9 unused in this struct. readFrom
            // uses the same tag.
            jceOutputStream.write((Map) this.mapExtend, 10);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Only tags 0 and 1 are read as required. Every read from tag 2 onward passes false.
        this.stOpenID = (OpenID) jceInputStream.read((JceStruct) cache_stOpenID, 0, true);
        this.bAutoReg = jceInputStream.read(this.bAutoReg, 1, true);
        this.uiClientIP = jceInputStream.read(this.uiClientIP, 2, false);
        this.strQua = jceInputStream.readString(3, false);
        this.strDevInfo = jceInputStream.readString(4, false);
        this.bCheckSafety = jceInputStream.read(this.bCheckSafety, 5, false);
        this.strUnionid = jceInputStream.readString(6, false);
        // The map is decoded against cache_mapExtend and cast back through a raw Map to
        // Map<String, String>.
        this.mapExtend = (Map) jceInputStream.read((Map) cache_mapExtend, 10, false);
    }

    static {
        // Built once at class load, so both templates are non-null whenever readFrom runs.
        cache_stOpenID = new OpenID();
        cache_mapExtend = new HashMap<>();
        // The single entry makes the template's key and value both Strings. These are the element
        // types the reader is shown for tag 10.
        cache_mapExtend.put("", "");
    }
}
