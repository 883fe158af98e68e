/*
 * State request keyed by a business string: a room id, an executing uid, a target uid, a state
 * mask, an int iOp, a duration and an anchor uid under tags 0 to 7. The two strings are skipped
 * when null, and the six numeric fields are written every time.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetStateReq extends JceStruct {
    public static int cache_iOp;
    public String business = "";
    public String strRoomId = "";
    public long lExecuteUid = 0L;
    public long lTargetUid = 0L;
    public long lStateMask = 0L;
    public int iOp = 0;
    public long lDuration = 0L;
    public long lAnchorUid = 0L;

    public SetStateReq() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.business = jceinputstream.readString(0, false);
        this.strRoomId = jceinputstream.readString(1, false);
        // The executing uid is tag 2 and the target uid is tag 3, the reverse of
        // RoomRightSetStateReq, so encoding with one type and decoding with the other swaps the
        // two uids.
        this.lExecuteUid = jceinputstream.read(this.lExecuteUid, 2, false);
        this.lTargetUid = jceinputstream.read(this.lTargetUid, 3, false);
        this.lStateMask = jceinputstream.read(this.lStateMask, 4, false);
        this.iOp = jceinputstream.read(this.iOp, 5, false);
        // lDuration takes tag 6, where RoomRightSetStateReq has uTime.
        this.lDuration = jceinputstream.read(this.lDuration, 6, false);
        this.lAnchorUid = jceinputstream.read(this.lAnchorUid, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        String s = this.business;
        if (s != null) {
            jceoutputstream.write(s, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceoutputstream.write(strRoomId, 1);
        }
        jceoutputstream.write(this.lExecuteUid, 2);
        jceoutputstream.write(this.lTargetUid, 3);
        jceoutputstream.write(this.lStateMask, 4);
        jceoutputstream.write(this.iOp, 5);
        jceoutputstream.write(this.lDuration, 6);
        jceoutputstream.write(this.lAnchorUid, 7);
    }

    /**
     * Parameters run in tag order, so the executing uid comes before the target uid here.
     */
    public SetStateReq(String business, String strRoomId, long lExecuteUid, long lTargetUid, long lStateMask, int iOp,
            long lDuration, long lAnchorUid) {
        this.business = business;
        this.strRoomId = strRoomId;
        this.lExecuteUid = lExecuteUid;
        this.lTargetUid = lTargetUid;
        this.lStateMask = lStateMask;
        this.iOp = iOp;
        this.lDuration = lDuration;
        this.lAnchorUid = lAnchorUid;
    }
}
