package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Delete request addressed by platform and show id; the show id is skipped on write when null.
 */
public final class RoomListDelReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public String strShowId = "";

    public RoomListDelReq() {
    }

    public RoomListDelReq(int emPlatformId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        // The string is read without a default, so an absent tag overwrites the empty-string
        // initializer.
        this.strShowId = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 1);
        }
    }
}
