package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Minimal room reference; the room type is an int enum value written even when zero.
 */
public final class RoomItem extends JceStruct {

    public static int cache_emRoomType;

    public String strRoomId = "";
    public String strShowId = "";
    public int emRoomType = 0;

    public RoomItem() {
    }

    public RoomItem(String strRoomId, String strShowId, int emRoomType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emRoomType = emRoomType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Unlike the int field, the two strings take no default, so an absent tag replaces them.
        this.strRoomId = jceInputStream.y(0, false);
        this.strShowId = jceInputStream.y(1, false);
        this.emRoomType = jceInputStream.e(this.emRoomType, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 1);
        }
        jceOutputStream.i(this.emRoomType, 2);
    }
}
