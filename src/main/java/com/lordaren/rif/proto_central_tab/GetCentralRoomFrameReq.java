package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Same layout as GetCentralCornerMarkReq: appId at 0, strRoomId at 1. A null strRoomId is dropped
 * from the output, while appId is always written.
 */
public final class GetCentralRoomFrameReq extends JceStruct {
    public static int cache_appId;
    public int appId = 0;
    public String strRoomId = "";

    public GetCentralRoomFrameReq() {
    }

    public GetCentralRoomFrameReq(int appId, String strRoomId) {
        this.appId = appId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appId = jceInputStream.e(this.appId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
    }
}
