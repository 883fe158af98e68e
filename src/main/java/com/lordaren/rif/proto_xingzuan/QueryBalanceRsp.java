/*
 * Holds a single long balance count at tag 0. writeTo always writes it, even when zero, and
 * readFrom falls back to the field's current value.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBalanceRsp extends JceStruct {
    public long uBalanceNum = 0L;

    public QueryBalanceRsp() {
    }

    public QueryBalanceRsp(long uBalanceNum) {
        this.uBalanceNum = uBalanceNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBalanceNum = jceInputStream.read(this.uBalanceNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBalanceNum, 0);
    }
}
