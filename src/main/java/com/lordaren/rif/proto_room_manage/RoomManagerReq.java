package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManagerReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public String strUid = "";
    public String strRoomId = "";

    public RoomManagerReq() {
    }

    public RoomManagerReq(int emPlatformId, int oper, String strUid, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.oper = jceInputStream.e(this.oper, 1, false);
        this.strUid = jceInputStream.y(2, false);
        this.strRoomId = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        jceOutputStream.i(this.oper, 1);
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 3);
        }
    }
}
