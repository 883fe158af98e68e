/*
 * Carries a batch request to set a character mask for a list of target user ids in a room, encoded
 * as a JCE struct. readFrom and writeTo use the same tag numbers, 0 through 5, for the same
 * fields, so a struct written here decodes back into identical fields. Changing a tag on one side
 * without the other breaks that round trip.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchSetCharacterReq extends JceStruct {
    /**
     * Single-element template list handed to the stream when decoding tag 2; its one Long element
     * tells the reader the list holds longs.
     */
    public static ArrayList<Long> cache_VctTargetUid;
    public String business;
    public String strRoomId;
    public ArrayList<Long> VctTargetUid;
    public long lExecuteUid;
    public long lCharacterMask;
    public long lAnchorUid;

    static {
        Long l = 0L;
        cache_VctTargetUid = new ArrayList<>();
        cache_VctTargetUid.add(l);
    }

    public BatchSetCharacterReq() {
        business = "";
        strRoomId = "";
        VctTargetUid = null;
        lExecuteUid = 0;
        lCharacterMask = 0;
        lAnchorUid = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        business = jceInputStream.readString(0, false);
        strRoomId = jceInputStream.readString(1, false);
        VctTargetUid = (ArrayList)jceInputStream.read(cache_VctTargetUid, 2, false);
        // Each long read passes the field's current value as the default, so a message missing tag
        // 3, 4 or 5 leaves the field at its existing value, 0 for a new instance.
        lExecuteUid = jceInputStream.read(lExecuteUid, 3, false);
        lCharacterMask = jceInputStream.read(lCharacterMask, 4, false);
        lAnchorUid = jceInputStream.read(lAnchorUid, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null references are skipped rather than written, so a request built with the no-argument
        // constructor sends no tag 2 at all.
        if (business != null) {
            jceOutputStream.write(business, 0);
        }
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        if (VctTargetUid != null) {
            jceOutputStream.write(VctTargetUid, 2);
        }
        jceOutputStream.write(lExecuteUid, 3);
        jceOutputStream.write(lCharacterMask, 4);
        jceOutputStream.write(lAnchorUid, 5);
    }

    public BatchSetCharacterReq(String business, String strRoomId, ArrayList<Long> VctTargetUid, long lExecuteUid, long lCharacterMask, long lAnchorUid) {
        this.business = business;
        this.strRoomId = strRoomId;
        this.VctTargetUid = VctTargetUid;
        this.lExecuteUid = lExecuteUid;
        this.lCharacterMask = lCharacterMask;
        this.lAnchorUid = lAnchorUid;
    }
}
