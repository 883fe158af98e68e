/*
 * Wraps a single integer return code as tag 0, which writeTo always writes and readFrom reads as
 * optional.
 */
package com.lordaren.rif.proto_common_audience_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AudienceCallbackRsp extends JceStruct {
    public int iRet;

    public AudienceCallbackRsp() {
        this.iRet = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, iRet keeps its current value, which is zero after the default
        // constructor.
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public AudienceCallbackRsp(int iRet) {
        this.iRet = iRet;
    }
}
