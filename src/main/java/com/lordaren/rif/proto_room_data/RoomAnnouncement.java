/*
 * Stores an announcement as a show id, text content, a user id and a time at tags 0 to 3. The
 * strings are written only when non-null and the two longs always; readFrom reads the same tags in
 * the same order.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAnnouncement extends JceStruct {
    public String strShowId;
    public String strContent;
    public long lUid;
    public long uTime;

    public RoomAnnouncement() {
        this.strShowId = "";
        this.strContent = "";
        this.lUid = 0L;
        this.uTime = 0L;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // readString is given no fallback value, unlike the long reads below, which pass the
        // current field value.
        this.strShowId = jceInputStream.readString(0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.lUid = jceInputStream.read(this.lUid, 2, false);
        this.uTime = jceInputStream.read(this.uTime, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
        if (this.strContent != null) {
            jceOutputStream.write(this.strContent, 1);
        }
        jceOutputStream.write(this.lUid, 2);
        jceOutputStream.write(this.uTime, 3);
    }

    /**
     * The full constructor stores the strings as given, so a null passed here drops that tag on
     * write.
     */
    public RoomAnnouncement(final String strShowId, final String strContent, final long lUid, final long uTime) {
        this.strShowId = strShowId;
        this.strContent = strContent;
        this.lUid = lUid;
        this.uTime = uTime;
    }
}
