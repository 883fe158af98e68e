/*
 * Holds a single long balance at tag 0, which is always written and read back with the field's
 * current value as the default.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PresentRsp extends JceStruct {
    public long uBalance = 0L;

    public PresentRsp() {
    }

    public PresentRsp(long uBalance) {
        this.uBalance = uBalance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBalance = jceInputStream.read(this.uBalance, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBalance, 0);
    }
}
