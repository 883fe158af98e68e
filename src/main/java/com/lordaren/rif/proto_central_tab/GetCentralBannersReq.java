package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request with appId at 0, uLabelId at 1 and iRoomType at 2. All three are primitives, so writeTo
 * always writes every field, zeros included.
 */
public final class GetCentralBannersReq extends JceStruct {
    public static int cache_appId;
    public int appId = 0;
    public int iRoomType = 0;
    public long uLabelId = 0;

    public GetCentralBannersReq() {
    }

    public GetCentralBannersReq(int appId, long uLabelId, int iRoomType) {
        this.appId = appId;
        this.uLabelId = uLabelId;
        this.iRoomType = iRoomType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.appId = jceInputStream.e(this.appId, 0, false);
        this.uLabelId = jceInputStream.f(this.uLabelId, 1, false);
        this.iRoomType = jceInputStream.e(this.iRoomType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.appId, 0);
        jceOutputStream.j(this.uLabelId, 1);
        jceOutputStream.i(this.iRoomType, 2);
    }
}
