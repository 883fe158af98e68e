package com.lordaren.rif.proto_common_audience_callback;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response with a single int result under tag 0.
 */
public final class AudienceCallbackRsp extends JceStruct {
    public int iRet;

    public AudienceCallbackRsp() {
        this.iRet = 0;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // An absent tag 0 keeps the current value, 0 after default construction.
        this.iRet = jceInputStream.e(this.iRet, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.iRet, 0);
    }

    public AudienceCallbackRsp(int iRet) {
        this.iRet = iRet;
    }
}
