package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response carries only the platform id, which is always written at tag 0.
 */
public final class RoomListDelRsp extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public RoomListDelRsp() {
    }

    public RoomListDelRsp(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // An absent tag leaves the field at its prior value.
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
    }
}
