/*
 * Character request keyed by a business string instead of an int platform id, with a room id, a
 * target uid, an executing uid, a character mask and an anchor uid under tags 0 to 5.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetCharacterReq extends JceStruct {
    public String business = "";
    public String strRoomId = "";
    public long lTargetUid = 0L;
    public long lExecuteUid = 0L;
    public long lCharacterMask = 0L;
    public long lAnchorUid = 0L;

    public SetCharacterReq() {
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Both strings are read with readString, and readFrom and writeTo agree on tags 0 through
        // 5 in field order.
        this.business = jceinputstream.readString(0, false);
        this.strRoomId = jceinputstream.readString(1, false);
        this.lTargetUid = jceinputstream.read(this.lTargetUid, 2, false);
        this.lExecuteUid = jceinputstream.read(this.lExecuteUid, 3, false);
        this.lCharacterMask = jceinputstream.read(this.lCharacterMask, 4, false);
        this.lAnchorUid = jceinputstream.read(this.lAnchorUid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // business and strRoomId are each left out when null, so a constructor call that passes
        // null for either produces a message without that tag.
        String s = this.business;
        if (s != null) {
            jceoutputstream.write(s, 0);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceoutputstream.write(strRoomId, 1);
        }
        jceoutputstream.write(this.lTargetUid, 2);
        jceoutputstream.write(this.lExecuteUid, 3);
        jceoutputstream.write(this.lCharacterMask, 4);
        jceoutputstream.write(this.lAnchorUid, 5);
    }

    /**
     * Parameter order matches the tag numbering.
     */
    public SetCharacterReq(String business, String strRoomId, long lTargetUid, long lExecuteUid, long lCharacterMask,
            long lAnchorUid) {
        this.business = business;
        this.strRoomId = strRoomId;
        this.lTargetUid = lTargetUid;
        this.lExecuteUid = lExecuteUid;
        this.lCharacterMask = lCharacterMask;
        this.lAnchorUid = lAnchorUid;
    }
}
