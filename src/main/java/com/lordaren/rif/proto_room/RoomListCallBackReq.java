package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Single-field request; tag 0 must match the sender's numbering for the platform id to decode.
 */
public final class RoomListCallBackReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public RoomListCallBackReq() {
    }

    public RoomListCallBackReq(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // An absent tag keeps the current value instead of failing.
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
    }
}
