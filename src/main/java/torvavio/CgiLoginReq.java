/*
 * Encodes a long uiAppId, a string strAuthCode, two ints iTokenType and iSubTokenType, a long
 * uiClientIP and an optional String map mapExtend as JCE fields. Tags 0 to 4 carry the first five
 * fields in declaration order, and the map sits at tag 10, so this struct never writes tags 5 to
 * 9. The telescoping constructors take a growing prefix of the fields in tag order and reset the
 * rest to 0, empty string or null. readFrom and writeTo must agree on every tag, because changing
 * one without the other would put values into the wrong fields.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CgiLoginReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapExtend = new HashMap();
    public long uiAppId;
    @Nullable
    public String strAuthCode;
    public int iTokenType;
    public int iSubTokenType;
    public long uiClientIP;
    @Nullable
    public Map<String, String> mapExtend;

    static {
        // The sample entry lets readFrom infer that the map at tag 10 has String keys and values.
        cache_mapExtend.put("", "");
    }

    public CgiLoginReq() {
        this.uiAppId = 0;
        // Starting with an empty string rather than null means a default request still writes tag
        // 1.
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.iSubTokenType = 0;
        this.uiClientIP = 0;
        this.mapExtend = null;
    }

    public CgiLoginReq(long uiAppId) {
        this.strAuthCode = "";
        this.iTokenType = 0;
        this.iSubTokenType = 0;
        this.uiClientIP = 0;
        // Every constructor except the six-argument one leaves mapExtend null, so writeTo omits
        // tag 10 unless a map is passed in.
        this.mapExtend = null;
        this.uiAppId = uiAppId;
    }

    public CgiLoginReq(long uiAppId, String strAuthCode) {
        this.iTokenType = 0;
        this.iSubTokenType = 0;
        this.uiClientIP = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strAuthCode = strAuthCode;
    }

    public CgiLoginReq(long uiAppId, String strAuthCode, int iTokenType) {
        this.iSubTokenType = 0;
        this.uiClientIP = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
    }

    public CgiLoginReq(long uiAppId, String strAuthCode, int iTokenType, int iSubTokenType) {
        this.uiClientIP = 0;
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
    }

    public CgiLoginReq(long uiAppId, String strAuthCode, int iTokenType, int iSubTokenType, long uiClientIP) {
        this.mapExtend = null;
        this.uiAppId = uiAppId;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.uiClientIP = uiClientIP;
    }

    public CgiLoginReq(long uiAppId, String strAuthCode, int iTokenType, int iSubTokenType, long uiClientIP, Map<String, String> mapExtend) {
        this.uiAppId = uiAppId;
        this.strAuthCode = strAuthCode;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.uiClientIP = uiClientIP;
        this.mapExtend = mapExtend;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.uiAppId = jceInputStream.read(this.uiAppId, 0, false);
        this.strAuthCode = jceInputStream.readString(1, false);
        this.iTokenType = jceInputStream.read(this.iTokenType, 2, false);
        this.iSubTokenType = jceInputStream.read(this.iSubTokenType, 3, false);
        this.uiClientIP = jceInputStream.read(this.uiClientIP, 4, false);
        // The class-wide sample map acts only as a type template, and the cast narrows the result
        // to a Map.
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 10, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiAppId, 0);
        String strAuthCode = this.strAuthCode;
        // strAuthCode is null only if a caller passes or assigns null; in that case tag 1 is
        // skipped and tags 2 to 4 still follow.
        if (strAuthCode != null) {
            jceOutputStream.write(strAuthCode, 1);
        }
        jceOutputStream.write(this.iTokenType, 2);
        jceOutputStream.write(this.iSubTokenType, 3);
        jceOutputStream.write(this.uiClientIP, 4);
        Map<String, String> mapExtend = this.mapExtend;
        if (mapExtend != null) {
            jceOutputStream.write(mapExtend, 10);
        }
    }
}
