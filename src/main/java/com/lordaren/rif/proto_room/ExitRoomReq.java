/*
 * Describes a request to leave a room: a platform id at tag 0, then a room id, a show id and a
 * reason string at tags 1 to 3, encoded and decoded as a JCE struct with no nested types.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExitRoomReq extends JceStruct {
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public String strReason;
    public static int cache_emPlatformId;
    public ExitRoomReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strReason = "";
    }
    public ExitRoomReq(final int emPlatformId, final String strRoomId, final String strShowId, final String strReason) {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.strReason = "";
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strReason = strReason;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The platform id falls back to its current value when tag 0 is absent, while the three
        // strings are read fresh and can come back null when missing.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.strReason = jceInputStream.readString(3, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // emPlatformId is always sent; each string is written only when non-null, so an empty
        // reason reaches the stream but a null one does not.
        jceOutputStream.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 2);
        }
        if (this.strReason != null) {
            jceOutputStream.write(this.strReason, 3);
        }
    }
    
    static {
        ExitRoomReq.cache_emPlatformId = 0;
    }
}
