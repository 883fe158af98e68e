/*
 * Carries one balance value under JCE tag 0, which writeTo always writes and readFrom reads as
 * optional.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayInnerLazyGetBalanceRsp extends JceStruct {
    public long lBalance;

    public PayInnerLazyGetBalanceRsp() {
        this.lBalance = 0;
    }

    public PayInnerLazyGetBalanceRsp(long lBalance) {
        this.lBalance = lBalance;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lBalance = inputStream.read(this.lBalance, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lBalance, 0);
    }
}
