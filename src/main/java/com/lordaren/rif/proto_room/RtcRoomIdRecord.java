/*
 * Records a user id, a room id, a show id and a creation timestamp as a JCE struct under tags 0 to
 * 3.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RtcRoomIdRecord extends JceStruct {
    public long lUid;
    public String strRoomId;
    public String strShowId;
    public long lCreateTs;
    public RtcRoomIdRecord() {
        this.lUid = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.lCreateTs = 0;
    }

    public RtcRoomIdRecord(long uid, String roomId, String showId, long createTs) {
        this.lUid = uid;
        this.strRoomId = roomId;
        this.strShowId = showId;
        this.lCreateTs = createTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are decoded by tag as optional, each with its current value passed in; the tags
        // must match writeTo so that a written record reads back into the same fields.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.lCreateTs = jceInputStream.read(this.lCreateTs, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        // A null room id or show id is skipped, leaving out its tag. The two long fields are
        // written unconditionally, so even a default record emits tags 0 and 3 with the value 0.
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        jceOutputStream.write(this.lCreateTs, 3);
    }
}
