package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One picture URL, read and written under number 0. writeTo emits nothing when it is null.
 */
public final class GetCentralRoomFrameRsp extends JceStruct {
    public String strPicUrl = "";

    public GetCentralRoomFrameRsp() {
    }

    public GetCentralRoomFrameRsp(String strPicUrl) {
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
