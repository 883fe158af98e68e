/*
 * Carries a request with a key string at tag 0, a long count at tag 1, a bill number string at tag
 * 2 and a long app id at tag 3. The tags alternate between string and long. writeTo always writes
 * the two longs but writes each string only when it is non-null.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentReq extends JceStruct {
    public String strKey = "";
    public long uNum = 0L;
    public String strBillno = "";
    public long uAppId = 0L;

    public PresentReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strKey = jceInputStream.readString(0, false);
        // Numeric reads take the current field value as the default, so a missing tag keeps what
        // the object already held.
        this.uNum = jceInputStream.read(this.uNum, 1, false);
        this.strBillno = jceInputStream.readString(2, false);
        this.uAppId = jceInputStream.read(this.uAppId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String key = this.strKey;
        if (key != null) {
            jceOutputStream.write(key, 0);
        }
        jceOutputStream.write(this.uNum, 1);
        String billno = this.strBillno;
        if (billno != null) {
            jceOutputStream.write(billno, 2);
        }
        jceOutputStream.write(this.uAppId, 3);
    }

    public PresentReq(String strKey, long uNum, String strBillno, long uAppId) {
        this.strKey = strKey;
        this.uNum = uNum;
        this.strBillno = strBillno;
        this.uAppId = uAppId;
    }
}
