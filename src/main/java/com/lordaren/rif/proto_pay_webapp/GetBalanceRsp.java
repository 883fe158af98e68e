/*
 * Single-field response whose balance is always written under tag 0 and read back from it, keeping
 * the current value when the tag is absent.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBalanceRsp extends JceStruct {
    public long lBalance = 0;

    public GetBalanceRsp() {
        this.lBalance = 0;
    }

    /**
     * The zeroing line is overwritten immediately, so the result holds _lBalance.
     */
    public GetBalanceRsp(long _lBalance) {
        this.lBalance = 0;
        this.lBalance = _lBalance;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.lBalance = _is.read(this.lBalance, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lBalance, 0);
    }
}
