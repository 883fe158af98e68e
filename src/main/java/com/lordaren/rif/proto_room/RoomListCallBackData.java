package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Callback payload pairing a platform id with a check time at tags 0 and 1; both are always
 * written.
 */
public final class RoomListCallBackData extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public long lCheckTime = 0L;

    public RoomListCallBackData() {
    }

    public RoomListCallBackData(int emPlatformId, long lCheckTime) {
        this.emPlatformId = emPlatformId;
        this.lCheckTime = lCheckTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Missing tags leave the existing field values unchanged.
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.lCheckTime = jceInputStream.f(this.lCheckTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        jceOutputStream.j(this.lCheckTime, 1);
    }
}
