/*
 * Request record with an int platform value at tag 0 and a string show id at tag 1, written and
 * read under those tags in that order.
 */
package com.lordaren.rif.proto_room_live_stat;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomLiveStatReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strShowId = "";

    public RoomLiveStatReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Reading is not required (false), so a stream without tag 1 is tolerated.
        this.strShowId = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strShowId = this.strShowId;
        // Only the string can be left out: a null show id drops tag 1, while the int at tag 0 is
        // always written.
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
    }

    public RoomLiveStatReq(int emPlatformId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
    }
}
