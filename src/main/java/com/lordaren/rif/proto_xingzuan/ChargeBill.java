/*
 * Holds a charge record, a long user id plus four string fields, and serializes it as tags 0 to 4.
 * readFrom takes the long with its current value as the default and reads each string by tag.
 * writeTo always writes the long and writes each string only when it is non-null.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ChargeBill extends JceStruct {
    public long lUid = 0L;
    public String strPf = "";
    public String strBillNo = "";
    public String strNum = "";
    public String strMidasAppId = "";

    public ChargeBill() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here must match writeTo; a new field needs an unused tag added to both
        // methods.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strPf = jceInputStream.readString(1, false);
        this.strBillNo = jceInputStream.readString(2, false);
        this.strNum = jceInputStream.readString(3, false);
        this.strMidasAppId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // An empty string is still written; only null skips the tag, so the reader cannot tell
        // null from an absent field.
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.write(pf, 1);
        }
        String billNo = this.strBillNo;
        if (billNo != null) {
            jceOutputStream.write(billNo, 2);
        }
        String num = this.strNum;
        if (num != null) {
            jceOutputStream.write(num, 3);
        }
        String midasAppId = this.strMidasAppId;
        if (midasAppId != null) {
            jceOutputStream.write(midasAppId, 4);
        }
    }

    public ChargeBill(long lUid, String strPf, String strBillNo, String strNum, String strMidasAppId) {
        this.lUid = lUid;
        this.strPf = strPf;
        this.strBillNo = strBillNo;
        this.strNum = strNum;
        this.strMidasAppId = strMidasAppId;
    }
}
