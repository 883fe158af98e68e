/*
 * Describes one room-list entry: a room id, an owner uid and a show id, at JCE tags 0, 1 and 2.
 * RoomListQueryRsp uses this class as its list element type.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // The long uid sits between the two strings, so tag 1 is read with the current value as
        // the type hint.
        this.strRoomId = jceInputStream.readString(0, false);
        this.lOwnUid = jceInputStream.read(this.lOwnUid, 1, false);
        this.strShowId = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The uid is always written, and each string only when it is non-null.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        jceOutputStream.write(this.lOwnUid, 1);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
    }
}
