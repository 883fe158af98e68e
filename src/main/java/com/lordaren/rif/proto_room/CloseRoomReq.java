/*
 * Serializes a platform number, room and show ID strings, a close type number and a reason string
 * as JCE tags 0 to 4 in declaration order. The ints are always written and the strings are skipped
 * when null; readFrom reads the same tags back.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CloseRoomReq extends JceStruct {

    public static int cache_emPlatformId;

    public static int cache_iCloseType;

    public int emPlatformId;

    public String strRoomId;

    public String strShowId;

    public int iCloseType;

    public String strCloseReason;

    /**
     * The no-argument constructor fills the strings with empty text, so a default request encodes
     * all five tags.
     */
    public CloseRoomReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.iCloseType = 0;
        this.strCloseReason = "";
    }

    public CloseRoomReq(int emPlatformId, String strRoomId, String strShowId, int iCloseType, String strCloseReason) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iCloseType = iCloseType;
        this.strCloseReason = strCloseReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        // iCloseType uses the same int encoding as the close type field of CloseRoomMsg, though
        // here it sits at tag 3 instead of tag 0.
        this.iCloseType = jceInputStream.read(this.iCloseType, 3, false);
        this.strCloseReason = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        jceOutputStream.write(this.iCloseType, 3);
        String strCloseReason = this.strCloseReason;
        if (strCloseReason != null) {
            jceOutputStream.write(strCloseReason, 4);
        }
    }
}
