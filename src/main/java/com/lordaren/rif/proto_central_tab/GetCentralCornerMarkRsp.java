package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Carries one picture URL at number 0. When it is null, writeTo emits nothing and the message is
 * empty.
 */
public final class GetCentralCornerMarkRsp extends JceStruct {
    public String strPicUrl = "";

    public GetCentralCornerMarkRsp() {
    }

    public GetCentralCornerMarkRsp(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.m(strPicUrl, 0);
        }
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPicUrl = jceInputStream.y(0, false);
    }
}
