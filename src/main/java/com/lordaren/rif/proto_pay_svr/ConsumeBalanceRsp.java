/*
 * Answers a balance-consume request with a result code, the resulting balance, a bill number and a
 * retry flag under JCE tags 0 to 3, read and written in the same order.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConsumeBalanceRsp extends JceStruct {
    public int iRet;
    public long lBalance;
    public String strBillno;
    public boolean bNeedRetry;

    public ConsumeBalanceRsp() {
        this.iRet = 0;
        this.lBalance = 0;
        this.strBillno = "";
        // bNeedRetry starts as true in the no-argument constructor, so an instance built that way
        // and sent unchanged carries true under tag 3.
        this.bNeedRetry = true;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iRet = inputStream.read(this.iRet, 0, false);
        this.lBalance = inputStream.read(this.lBalance, 1, false);
        this.strBillno = inputStream.readString(2, false);
        this.bNeedRetry = inputStream.read(this.bNeedRetry, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iRet, 0);
        outputStream.write(this.lBalance, 1);
        // Only a null strBillno is left out; the other three tags are always written.
        if (this.strBillno != null) {
            outputStream.write(this.strBillno, 2);
        }

        outputStream.write(this.bNeedRetry, 3);
    }

    public ConsumeBalanceRsp(int iRet, long lBalance, String strBillno, boolean bNeedRetry) {
        this.iRet = iRet;
        this.lBalance = lBalance;
        this.strBillno = strBillno;
        this.bNeedRetry = bNeedRetry;
    }
}
