package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Wire form of a notify request: six String fields at tags 0 to 5 and no numeric fields.
 */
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
        // Tags are read in ascending order, matching writeTo. strUid and strUin travel as text
        // here, not as numbers.
        this.strPf = jceInputStream.y(0, false);
        this.strOpenId = jceInputStream.y(1, false);
        this.strBillno = jceInputStream.y(2, false);
        this.strNum = jceInputStream.y(3, false);
        this.strUid = jceInputStream.y(4, false);
        this.strUin = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is optional on output. A null String writes nothing for its tag, so an
        // all-null request writes no fields at all.
        String pf = this.strPf;
        if (pf != null) {
            jceOutputStream.m(pf, 0);
        }
        String openId = this.strOpenId;
        if (openId != null) {
            jceOutputStream.m(openId, 1);
        }
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.m(billno, 2);
        }
        String num = this.strNum;
        if (num != null) {
            jceOutputStream.m(num, 3);
        }
        String uid = this.strUid;
        if (uid != null) {
            jceOutputStream.m(uid, 4);
        }
        String uin = this.strUin;
        if (uin != null) {
            jceOutputStream.m(uin, 5);
        }
    }

    public NotifyReq(String strPf, String strOpenId, String strBillno, String strNum, String strUid, String strUin) {
        this.strPf = strPf;
        this.strOpenId = strOpenId;
        this.strBillno = strBillno;
        this.strNum = strNum;
        this.strUid = strUid;
        this.strUin = strUin;
    }
}
