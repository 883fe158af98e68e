/*
 * Response body with a single int iNum at tag 0. writeTo always emits it because a primitive
 * cannot be null, and readFrom passes the current value in as the fallback for the optional tag.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceGetTotalNumRsp extends JceStruct {
    public int iNum = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iNum = jceInputStream.read(this.iNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNum, 0);
    }

    public CommonAudienceGetTotalNumRsp() {
    }

    public CommonAudienceGetTotalNumRsp(int iNum) {
        this.iNum = iNum;
    }
}
