/*
 * Reply to a state change with a platform id, a room id, a target uid, a state mask and an int
 * emStateCode under tags 0 to 4.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightSetStateRsp extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_emStateCode;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public long lTargetUid = 0L;
    public long lStateMask = 0L;
    public int emStateCode = 0;

    public RoomRightSetStateRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        this.lTargetUid = jceinputstream.read(this.lTargetUid, 2, false);
        // lStateMask sits at tag 3 and emStateCode at tag 4; the reply carries no executing uid,
        // so these tags differ from RoomRightSetStateReq, where the mask is tag 4.
        this.lStateMask = jceinputstream.read(this.lStateMask, 3, false);
        this.emStateCode = jceinputstream.read(this.emStateCode, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        // A null room id is skipped, and every other field is written.
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        jceoutputstream.write(this.lTargetUid, 2);
        jceoutputstream.write(this.lStateMask, 3);
        jceoutputstream.write(this.emStateCode, 4);
    }

    /**
     * Arguments are stored as given, in tag order.
     */
    public RoomRightSetStateRsp(int emPlatformId, String s, long lTargetUid, long lStateMask, int emStateCode) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.lTargetUid = lTargetUid;
        this.lStateMask = lStateMask;
        this.emStateCode = emStateCode;
    }
}
