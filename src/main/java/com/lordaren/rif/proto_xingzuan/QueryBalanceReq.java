/*
 * Wraps a single long user id at tag 0. writeTo always writes it, and readFrom keeps the current
 * value when the tag is absent.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryBalanceReq extends JceStruct {
    public long uUid = 0L;

    public QueryBalanceReq() {
    }

    public QueryBalanceReq(long uUid) {
        this.uUid = uUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
    }
}
