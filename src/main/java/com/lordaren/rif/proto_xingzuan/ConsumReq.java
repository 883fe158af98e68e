/*
 * Describes a consume request carried as tags 0 to 11: a bill number, several string credential
 * and session fields, a long amount, an int platform, open-id strings and a long account type.
 * writeTo emits the tags in ascending order, always writing the three numeric fields and writing
 * each string only when non-null. readFrom reads the same tags in the same order, and the full
 * constructor takes its arguments in that tag order too.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConsumReq extends JceStruct {
    public static int cache_plat;
    public String strBillno = "";
    public String strPf = "";
    public String strPfKey = "";
    public long amt = 0L;
    public String strAppremark = "";
    public String strSessionId = "";
    public String strSessionType = "";
    public String strPayToken = "";
    public int plat = 0;
    public String strOpenId = "";
    public String strOpenKey = "";
    public long uAccountType = 0L;

    public ConsumReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings get no default argument, unlike the numeric reads, so each string field's value
        // after a read is whatever readString returns for its tag.
        this.strBillno = jceInputStream.readString(0, false);
        this.strPf = jceInputStream.readString(1, false);
        this.strPfKey = jceInputStream.readString(2, false);
        // amt is read with its current value as the default: a new object keeps 0L when tag 3 is
        // missing, but a reused object keeps its previous amount.
        this.amt = jceInputStream.read(this.amt, 3, false);
        this.strAppremark = jceInputStream.readString(4, false);
        this.strSessionId = jceInputStream.readString(5, false);
        this.strSessionType = jceInputStream.readString(6, false);
        this.strPayToken = jceInputStream.readString(7, false);
        // plat is an int at tag 8, between string tags 7 and 9; keep that slot if fields are
        // reordered or both methods disagree.
        this.plat = jceInputStream.read(this.plat, 8, false);
        this.strOpenId = jceInputStream.readString(9, false);
        this.strOpenKey = jceInputStream.readString(10, false);
        this.uAccountType = jceInputStream.read(this.uAccountType, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.write(billno, 0);
        }
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.write(pf, 1);
        }
        String pfKey = this.strPfKey;
        if (pfKey != null) {
            jceOutputStream.write(pfKey, 2);
        }
        // amt is written even when 0, so tag 3 is always present in the output, unlike the string
        // tags around it.
        jceOutputStream.write(this.amt, 3);
        String appremark = this.strAppremark;
        if (appremark != null) {
            jceOutputStream.write(appremark, 4);
        }
        String sessionId = this.strSessionId;
        if (sessionId != null) {
            jceOutputStream.write(sessionId, 5);
        }
        String sessionType = this.strSessionType;
        if (sessionType != null) {
            jceOutputStream.write(sessionType, 6);
        }
        String payToken = this.strPayToken;
        if (payToken != null) {
            jceOutputStream.write(payToken, 7);
        }
        jceOutputStream.write(this.plat, 8);
        String openId = this.strOpenId;
        if (openId != null) {
            jceOutputStream.write(openId, 9);
        }
        String openKey = this.strOpenKey;
        if (openKey != null) {
            jceOutputStream.write(openKey, 10);
        }
        jceOutputStream.write(this.uAccountType, 11);
    }

    /**
     * Parameters follow tag order 0 to 11, which makes the argument list easy to check against
     * readFrom.
     */
    public ConsumReq(String strBillno, String strPf, String strPfKey, long amt, String strAppremark, String strSessionId, String strSessionType, String strPayToken, int plat, String strOpenId, String strOpenKey, long uAccountType) {
        this.strBillno = strBillno;
        this.strPf = strPf;
        this.strPfKey = strPfKey;
        this.amt = amt;
        this.strAppremark = strAppremark;
        this.strSessionId = strSessionId;
        this.strSessionType = strSessionType;
        this.strPayToken = strPayToken;
        this.plat = plat;
        this.strOpenId = strOpenId;
        this.strOpenKey = strOpenKey;
        this.uAccountType = uAccountType;
    }
}
