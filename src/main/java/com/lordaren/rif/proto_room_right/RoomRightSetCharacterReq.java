/*
 * Single-target form of the character request: a platform id, a room id string, a target uid, an
 * executing uid and a character mask under tags 0 to 4. There are no container fields, so no type
 * templates are needed.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightSetCharacterReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public long lTargetUid = 0L;
    public long lExecuteUid = 0L;
    public long lCharacterMask = 0L;

    public RoomRightSetCharacterReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        // Only the room id can be null, and it is skipped in that case; the four numeric fields
        // are written every time.
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        jceoutputstream.write(this.lTargetUid, 2);
        jceoutputstream.write(this.lExecuteUid, 3);
        jceoutputstream.write(this.lCharacterMask, 4);
    }

    /**
     * Argument order matches tag order.
     */
    public RoomRightSetCharacterReq(int emPlatformId, String s, long lTargetUid, long lExecuteUid, long lCharacterMask) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.lTargetUid = lTargetUid;
        this.lExecuteUid = lExecuteUid;
        this.lCharacterMask = lCharacterMask;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Each primitive read passes the field's current value, which is 0 on a freshly
        // constructed object.
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        this.lTargetUid = jceinputstream.read(this.lTargetUid, 2, false);
        this.lExecuteUid = jceinputstream.read(this.lExecuteUid, 3, false);
        this.lCharacterMask = jceinputstream.read(this.lCharacterMask, 4, false);
    }
}
