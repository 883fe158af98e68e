/*
 * Request naming a platform id, a string room id, a list of target uids, an executing uid and a
 * character mask, encoded under tags 0 to 4 in field order. readFrom must mirror writeTo's tag
 * numbers exactly, because a tag changed on one side only no longer matches on the other.
 */
package com.lordaren.rif.proto_room_right;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomRightBatchSetCharacterReq extends JceStruct {
    public static int cache_emPlatformId;
    /**
     * One-element Long list that readFrom uses as the type template for the uid list at tag 2.
     */
    public static ArrayList<Long> cache_lTargetUids;
    public int emPlatformId = 0;
    public String StrRoomId = "";
    public ArrayList<Long> lTargetUids = null;
    public long lExecuteUid = 0L;
    public long lCharacterMask = 0L;

    public RoomRightBatchSetCharacterReq() {
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.emPlatformId, 0);
        // StrRoomId and lTargetUids are written only when non-null, while the three numeric fields
        // are written unconditionally.
        String s = this.StrRoomId;
        if (s != null) {
            jceoutputstream.write(s, 1);
        }
        ArrayList<Long> arraylist = this.lTargetUids;
        if (arraylist != null) {
            jceoutputstream.write(arraylist, 2);
        }
        jceoutputstream.write(this.lExecuteUid, 3);
        jceoutputstream.write(this.lCharacterMask, 4);
    }

    /**
     * Stores the list reference as given, without copying it.
     */
    public RoomRightBatchSetCharacterReq(int emPlatformId, String s, ArrayList<Long> lTargetUids, long lExecuteUid,
            long lCharacterMask) {
        this.emPlatformId = emPlatformId;
        this.StrRoomId = s;
        this.lTargetUids = lTargetUids;
        this.lExecuteUid = lExecuteUid;
        this.lCharacterMask = lCharacterMask;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.emPlatformId = jceinputstream.read(this.emPlatformId, 0, false);
        this.StrRoomId = jceinputstream.readString(1, false);
        this.lTargetUids = (ArrayList) jceinputstream.read(cache_lTargetUids, 2, false);
        this.lExecuteUid = jceinputstream.read(this.lExecuteUid, 3, false);
        this.lCharacterMask = jceinputstream.read(this.lCharacterMask, 4, false);
    }

    static {
        ArrayList<Long> arraylist = new ArrayList();
        cache_lTargetUids = arraylist;
        arraylist.add(Long.valueOf(0L));
    }
}
