/*
 * Request struct with three fields, an app id, a label id and a room type, sent as tags 0, 1 and
 * 2. All three are primitives, so writeTo always writes every field and none can be null.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value, which readFrom keeps when that optional tag is
        // absent.
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.uLabelId = jceInputStream.read(this.uLabelId, 1, false);
        this.iRoomType = jceInputStream.read(this.iRoomType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        jceOutputStream.write(this.uLabelId, 1);
        jceOutputStream.write(this.iRoomType, 2);
    }
}
