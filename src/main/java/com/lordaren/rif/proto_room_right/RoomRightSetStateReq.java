/*
 * Request to change a state mask: a platform id, a room id, a target uid, an executing uid, a
 * state mask, an int iOp and a long uTime under tags 0 to 6. writeTo and readFrom use the same tag
 * for each field, and only the room id may be omitted from the output.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightSetStateReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_iOp;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public long lTargetUid = 0L;
    public long lExecuteUid = 0L;
    public long lStateMask = 0L;
    public int iOp = 0;
    public long uTime = 0L;

    public RoomRightSetStateReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        // The target uid is tag 2 and the executing uid is tag 3 here; SetStateReq puts them the
        // other way round, so the two types are not interchangeable on the wire.
        jceoutputstream.write(this.lTargetUid, 2);
        jceoutputstream.write(this.lExecuteUid, 3);
        jceoutputstream.write(this.lStateMask, 4);
        jceoutputstream.write(this.iOp, 5);
        jceoutputstream.write(this.uTime, 6);
    }

    /**
     * Parameters follow tag order, with iOp and uTime last.
     */
    public RoomRightSetStateReq(int emPlatformId, String s, long lTargetUid, long lExecuteUid, long lStateMask, int iOp,
            long uTime) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.lTargetUid = lTargetUid;
        this.lExecuteUid = lExecuteUid;
        this.lStateMask = lStateMask;
        this.iOp = iOp;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        this.lTargetUid = jceinputstream.read(this.lTargetUid, 2, false);
        this.lExecuteUid = jceinputstream.read(this.lExecuteUid, 3, false);
        this.lStateMask = jceinputstream.read(this.lStateMask, 4, false);
        this.iOp = jceinputstream.read(this.iOp, 5, false);
        this.uTime = jceinputstream.read(this.uTime, 6, false);
    }
}
