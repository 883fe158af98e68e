/*
 * Bundles six string fields as tags 0 to 5 in declaration order. readFrom reads each one by tag
 * with readString. writeTo writes each one only when it is non-null, so this struct has no field
 * that is always present in the output.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class NotifyReq extends JceStruct {
    public String strPf = "";
    public String strOpenId = "";
    public String strBillno = "";
    public String strNum = "";
    public String strUid = "";
    public String strUin = "";

    public NotifyReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPf = jceInputStream.readString(0, false);
        this.strOpenId = jceInputStream.readString(1, false);
        this.strBillno = jceInputStream.readString(2, false);
        // strNum is kept as a string like the id fields at tags 4 and 5, so any numeric meaning is
        // left to the code that uses it.
        this.strNum = jceInputStream.readString(3, false);
        this.strUid = jceInputStream.readString(4, false);
        this.strUin = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before the null test, and that same local is the value
        // written.
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.write(pf, 0);
        }
        String openId = this.strOpenId;
        if (openId != null) {
            jceOutputStream.write(openId, 1);
        }
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.write(billno, 2);
        }
        String num = this.strNum;
        if (num != null) {
            jceOutputStream.write(num, 3);
        }
        String uid = this.strUid;
        if (uid != null) {
            jceOutputStream.write(uid, 4);
        }
        String uin = this.strUin;
        if (uin != null) {
            jceOutputStream.write(uin, 5);
        }
    }

    /**
     * Parameters follow tag order 0 to 5.
     */
    public NotifyReq(String strPf, String strOpenId, String strBillno, String strNum, String strUid, String strUin) {
        this.strPf = strPf;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
        this.strNum = strNum;
        this.strUid = strUid;
        this.strUin = strUin;
    }
}
