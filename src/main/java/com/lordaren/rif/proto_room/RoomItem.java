/*
 * Identifies one room by a room id, a show id and a room-type code, written as JCE tags 0, 1 and
 * 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Both strings are optional tags. emRoomType is read with its current value as the type
        // hint.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null ids are left out, while the int type code is always written.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        jceOutputStream.write(this.emRoomType, 2);
    }
}
