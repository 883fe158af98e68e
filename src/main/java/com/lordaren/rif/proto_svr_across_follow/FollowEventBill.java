/*
 * Records one follow event between two user IDs, with an app ID, an event time, show and room ID
 * strings and an operation type, encoded as JCE tags 0 to 6. The int and long fields are written
 * every time, while the two strings are skipped when null. readFrom reads the same tags back in
 * the same order and keeps a field's current value for any numeric tag that is absent.
 */
package com.lordaren.rif.proto_svr_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FollowEventBill extends JceStruct {

    public static int cache_appId;
    public static int cache_operationType;
    public int appId;
    public long lOperUid;
    public long lToUid;
    public long lEventTime;
    public String strShowId;
    public String strRoomId;
    public int operationType;

    /**
     * Strings start empty rather than null, so a default bill writes all seven tags.
     */
    public FollowEventBill() {
        this.appId = 0;
        this.lOperUid = 0L;
        this.lToUid = 0L;
        this.lEventTime = 0L;
        this.strShowId = "";
        this.strRoomId = "";
        this.operationType = 0;
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        // A missing tag leaves the numeric field at its current value, which is 0 right after
        // construction.
        this.appId = jcereadstream.readInt(this.appId, 0, false);
        this.lOperUid = jcereadstream.readLong(this.lOperUid, 1, false);
        this.lToUid = jcereadstream.readLong(this.lToUid, 2, false);
        this.lEventTime = jcereadstream.readLong(this.lEventTime, 3, false);
        this.strShowId = jcereadstream.readString(4, false);
        this.strRoomId = jcereadstream.readString(5, false);
        // Tag 6 comes last on both sides, so a new field needs the next free tag in both readFrom
        // and writeTo.
        this.operationType =  jcereadstream.readInt(this.operationType, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(this.appId, 0);
        jceoutputstream.writeLong(this.lOperUid, 1);
        jceoutputstream.writeLong(this.lToUid, 2);
        jceoutputstream.writeLong(this.lEventTime, 3);
        if (this.strShowId != null) {
            jceoutputstream.writeString(this.strShowId, 4);
        }
        if (this.strRoomId != null) {
            jceoutputstream.writeString(this.strRoomId, 5);
        }
        jceoutputstream.writeInt(this.operationType, 6);
    }

    public FollowEventBill(int appId, long lOperUid, long lToUid, long lEventTime, String strShowId, String strRoomId, int operationType) {
        this.appId = appId;
        this.lOperUid = lOperUid;
        this.lToUid = lToUid;
        this.lEventTime = lEventTime;
        this.strShowId = strShowId;
        this.strRoomId = strRoomId;
        this.operationType = operationType;
    }
}
