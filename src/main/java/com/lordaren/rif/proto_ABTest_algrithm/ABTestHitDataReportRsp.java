/*
 * Wraps a single int result code at tag 0, defaulting to 0. readFrom passes the current value to
 * read as its fallback, and writeTo always writes it, even when it is 0.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ABTestHitDataReportRsp extends JceStruct {
    public int iReCode;

    public ABTestHitDataReportRsp() {
        this.iReCode = 0;
    }

    public ABTestHitDataReportRsp(int iReCode) {
        this.iReCode = iReCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iReCode = jceInputStream.read(this.iReCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iReCode, 0);
    }
}
