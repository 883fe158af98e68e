/*
 * Holds three values for a bill under JCE tags 0 to 2: a finish time lFinishPayTs, a remark string
 * and an iPlat number. writeTo leaves out only a null StrAppremark.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayBillMidasData extends JceStruct {
    public long lFinishPayTs;
    public String StrAppremark;
    public int iPlat;

    public PayBillMidasData() {
        this.lFinishPayTs = 0;
        // StrAppremark defaults to an empty string rather than null, so a default instance still
        // writes tag 1.
        this.StrAppremark = "";
        this.iPlat = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lFinishPayTs = inputStream.read(this.lFinishPayTs, 0, false);
        this.StrAppremark = inputStream.readString(1, false);
        this.iPlat = inputStream.read(this.iPlat, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lFinishPayTs, 0);
        if (this.StrAppremark != null) {
            outputStream.write(this.StrAppremark, 1);
        }

        outputStream.write(this.iPlat, 2);
    }

    public PayBillMidasData(long lFinishPayTs, String strAppremark, int iPlat) {
        this.lFinishPayTs = lFinishPayTs;
        this.StrAppremark = strAppremark;
        this.iPlat = iPlat;
    }
}
