/*
 * Asks for a user's balance, with a user id under tag 0 and the bIsIOS flag under tag 1. Both are
 * primitives, so writeTo always writes both and readFrom reads them as optional in the same order.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayInnerLazyGetBalanceReq extends JceStruct {
    public long lUserId;
    public boolean bIsIOS;

    public PayInnerLazyGetBalanceReq() {
        this.lUserId = 0;
        this.bIsIOS = false;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUserId = inputStream.read(this.lUserId, 0, false);
        this.bIsIOS = inputStream.read(this.bIsIOS, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUserId, 0);
        outputStream.write(this.bIsIOS, 1);
    }

    public PayInnerLazyGetBalanceReq(long lUserId, boolean bIsIOS) {
        this.lUserId = lUserId;
        this.bIsIOS = bIsIOS;
    }
}
