/*
 * Carries a query made of five string credential and session fields at tags 0 to 4, an int
 * platform at tag 5, and open-id strings at tags 6 and 7. writeTo always writes plat and writes
 * each string only when it is non-null, in ascending tag order. readFrom reads the tags back in
 * that same order. The field set and tags are identical to QueryBonusReq.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryReq extends JceStruct {
    public static int cache_plat;
    public String strPf = "";
    public String strPfKey = "";
    public String strSessionId = "";
    public String strSessionType = "";
    public String strPayToken = "";
    public int plat = 0;
    public String strOpenId = "";
    public String strOpenKey = "";

    public QueryReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPf = jceInputStream.readString(0, false);
        this.strPfKey = jceInputStream.readString(1, false);
        this.strSessionId = jceInputStream.readString(2, false);
        this.strSessionType = jceInputStream.readString(3, false);
        this.strPayToken = jceInputStream.readString(4, false);
        // The int default is the current plat, so a new object reads 0 when tag 5 is missing.
        this.plat = jceInputStream.read(this.plat, 5, false);
        this.strOpenId = jceInputStream.readString(6, false);
        this.strOpenKey = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are skipped, but empty strings are written, so the receiver still sees the
        // tag.
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.write(pf, 0);
        }
        String pfKey = this.strPfKey;
        if (pfKey != null) {
            jceOutputStream.write(pfKey, 1);
        }
        String sessionId = this.strSessionId;
        if (sessionId != null) {
            jceOutputStream.write(sessionId, 2);
        }
        String sessionType = this.strSessionType;
        if (sessionType != null) {
            jceOutputStream.write(sessionType, 3);
        }
        String payToken = this.strPayToken;
        if (payToken != null) {
            jceOutputStream.write(payToken, 4);
        }
        jceOutputStream.write(this.plat, 5);
        String openId = this.strOpenId;
        if (openId != null) {
            jceOutputStream.write(openId, 6);
        }
        String openKey = this.strOpenKey;
        if (openKey != null) {
            jceOutputStream.write(openKey, 7);
        }
    }

    /**
     * Arguments map to tags 0 through 7 in order.
     */
    public QueryReq(String strPf, String strPfKey, String strSessionId, String strSessionType, String strPayToken, int plat, String strOpenId, String strOpenKey) {
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
        this.plat = plat;
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
    }
}
