/*
 * Wraps a single string message at tag 0. The no-arg constructor sets it to an empty string,
 * readFrom replaces it with readString's result for tag 0, and writeTo omits it when null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ABTestHitDataReportReq extends JceStruct {
    public String strMsg;

    public ABTestHitDataReportReq() {
        this.strMsg = "";
    }

    public ABTestHitDataReportReq(String strMsg) {
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strMsg;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
