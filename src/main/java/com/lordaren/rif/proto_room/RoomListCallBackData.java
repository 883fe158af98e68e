/*
 * Holds an int platform code at JCE tag 0 and a long check time at tag 1. Both are primitives, so
 * both are always written.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListCallBackData extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public long lCheckTime = 0L;

    public RoomListCallBackData() {
    }

    public RoomListCallBackData(int emPlatformId, long lCheckTime) {
        this.emPlatformId = emPlatformId;
        this.lCheckTime = lCheckTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 here must match the tags used in writeTo, or the values land in the wrong
        // field.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.lCheckTime = jceInputStream.read(this.lCheckTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.lCheckTime, 1);
    }
}
