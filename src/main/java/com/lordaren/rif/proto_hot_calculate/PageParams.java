/*
 * Single-field JCE struct carrying one long under tag 0; writeTo always emits it, and readFrom
 * keeps the existing value when the tag is absent.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PageParams extends JceStruct {
    public long reqTotal = 0L;

    public PageParams() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.reqTotal = input.read(this.reqTotal, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.reqTotal, 0);
    }

    public PageParams(long reqTotal) {
        this.reqTotal = reqTotal;
    }
}
