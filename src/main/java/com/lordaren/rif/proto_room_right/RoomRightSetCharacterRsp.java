/*
 * Reply to a character change, carrying the platform id, the room id and a long mask under tags 0
 * to 2.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightSetCharacterRsp extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public long lCharacterMask = 0L;

    public RoomRightSetCharacterRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Tag order matches writeTo: 0 is the platform id, 1 is the room id and 2 is the mask. A
        // null room id is left out by writeTo.
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        this.lCharacterMask = jceinputstream.read(this.lCharacterMask, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        jceoutputstream.write(this.lCharacterMask, 2);
    }

    /**
     * Constructor argument order follows tag order.
     */
    public RoomRightSetCharacterRsp(int emPlatformId, String s, long lCharacterMask) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.lCharacterMask = lCharacterMask;
    }
}
