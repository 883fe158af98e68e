package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Close request identifying the platform, room and show, plus a close type and reason at numbers 0
 * to 4.
 */
public final class CloseRoomReq extends JceStruct {

    public static int cache_emPlatformId;

    public static int cache_iCloseType;

    public int emPlatformId;

    public String strRoomId;

    public String strShowId;

    public int iCloseType;

    public String strCloseReason;

    public CloseRoomReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.iCloseType = 0;
        this.strCloseReason = "";
    }

    public CloseRoomReq(int emPlatformId, String strRoomId, String strShowId, int iCloseType, String strCloseReason) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iCloseType = iCloseType;
        this.strCloseReason = strCloseReason;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
        this.iCloseType = jceInputStream.e(this.iCloseType, 3, false);
        this.strCloseReason = jceInputStream.y(4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.m(strShowId, 2);
        }
        jceOutputStream.i(this.iCloseType, 3);
        String strCloseReason = this.strCloseReason;
        if (strCloseReason != null) {
            jceOutputStream.m(strCloseReason, 4);
        }
    }
}
