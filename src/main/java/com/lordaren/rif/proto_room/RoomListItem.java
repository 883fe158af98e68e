package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One page entry; the owner uid sits at tag 1 between the two strings, so tags must not be
 * renumbered.
 */
public final class RoomListItem extends JceStruct {

    public String strRoomId = "";
    public long lOwnUid = 0L;
    public String strShowId = "";

    public RoomListItem() {
    }

    public RoomListItem(String strRoomId, long lOwnUid, String strShowId) {
        this.strRoomId = strRoomId;
        this.lOwnUid = lOwnUid;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRoomId = jceInputStream.y(0, false);
        // Default is the current value, so a missing tag keeps the existing uid.
        this.lOwnUid = jceInputStream.f(this.lOwnUid, 1, false);
        this.strShowId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
        // The uid is always written, even when zero; the strings are written only when non-null.
        jceOutputStream.j(this.lOwnUid, 1);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.m(showId, 2);
        }
    }
}
