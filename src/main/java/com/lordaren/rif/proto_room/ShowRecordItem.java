/*
 * Describes one show by its start time, end time, show id and room id under JCE tags 0 to 3;
 * ShowRecord carries a list of these.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShowRecordItem extends JceStruct {
    public long lStartTime;
    public long lEndTime;
    public String strShowId;
    public String strRoomId;
    public ShowRecordItem() {
        this.lStartTime = 0;
        this.lEndTime = 0;
        this.strShowId = "";
        this.strRoomId = "";
    }

    public ShowRecordItem(long startTime, long endTime, String showId, String roomId) {
        this.lStartTime = startTime;
        this.lEndTime = endTime;
        this.strShowId = showId;
        this.strRoomId = roomId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The two longs come first at tags 0 and 1, followed by the two strings. All reads are
        // optional, and the tag numbers must line up with writeTo.
        this.lStartTime = jceInputStream.read(this.lStartTime, 0, false);
        this.lEndTime = jceInputStream.read(this.lEndTime, 1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lStartTime, 0);
        jceOutputStream.write(this.lEndTime, 1);
        // A null id is left out of the output while both times are always written, so a record
        // whose strings are null still encodes tags 0 and 1.
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 3);
        }
    }
}
