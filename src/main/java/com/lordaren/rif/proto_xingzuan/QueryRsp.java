/*
 * Holds an int result code at tag 0 and a long count at tag 1. Both are always written, and on
 * read both default to their current values.
 */
package com.lordaren.rif.proto_xingzuan;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryRsp extends JceStruct {
    public int ret = 0;
    public long num = 0L;

    public QueryRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.num = jceInputStream.read(this.num, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        jceOutputStream.write(this.num, 1);
    }

    /**
     * Fields are set in tag order.
     */
    public QueryRsp(int ret, long num) {
        this.ret = ret;
        this.num = num;
    }
}
