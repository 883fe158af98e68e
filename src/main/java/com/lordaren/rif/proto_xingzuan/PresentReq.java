package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Wire form of a present request: key, count, bill number and app id at tags 0 to 3.
 */
public final class PresentReq extends JceStruct {
    public String strKey = "";
    public long uNum = 0L;
    public String strBillno = "";
    public long uAppId = 0L;

    public PresentReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKey = jceInputStream.y(0, false);
        this.uNum = jceInputStream.f(this.uNum, 1, false);
        this.strBillno = jceInputStream.y(2, false);
        this.uAppId = jceInputStream.f(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String key = this.strKey;
        if (key != null) {
            jceOutputStream.m(key, 0);
        }
        // uNum and uAppId are always written, 0 included. The two strings are skipped when null.
        jceOutputStream.j(this.uNum, 1);
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.m(billno, 2);
        }
        jceOutputStream.j(this.uAppId, 3);
    }

    public PresentReq(String strKey, long uNum, String strBillno, long uAppId) {
        this.strKey = strKey;
        this.uNum = uNum;
        this.strBillno = strBillno;
        this.uAppId = uAppId;
    }
}
