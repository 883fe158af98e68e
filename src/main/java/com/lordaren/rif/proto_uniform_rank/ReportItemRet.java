package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Outcome of one reported item, matched back by uniqId; tags 0 to 2.
 */
public final class ReportItemRet extends JceStruct {
    public int ret = 0;
    public String uniqId = "";
    public String traceId = "";

    public ReportItemRet() {
    }
    public ReportItemRet(int ret, String uniqId, String traceId) {
        this.ret = ret;
        this.uniqId = uniqId;
        this.traceId = traceId;
    }

    @Override
    public void writeTo(d_2 output) {
        output.i(this.ret, 0);
        String uniqId = this.uniqId;
        if (uniqId != null) {
            output.m(uniqId, 1);
        }
        String traceId = this.traceId;
        if (traceId != null) {
            output.m(traceId, 2);
        }
    }

    @Override
    public void readFrom(c_2 input) {
        // An absent tag leaves ret at its current value, 0 on a fresh object.
        this.ret = input.e(this.ret, 0, false);
        this.uniqId = input.y(1, false);
        this.traceId = input.y(2, false);
    }
}
