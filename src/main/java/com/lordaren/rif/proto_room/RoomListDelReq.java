/*
 * Carries an int platform code at JCE tag 0 and a show id string at tag 1.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListDelReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;
    public String strShowId = "";

    public RoomListDelReq() {
    }

    public RoomListDelReq(int emPlatformId, String strShowId) {
        this.emPlatformId = emPlatformId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // readString with required set to false lets the show id tag be absent.
        this.strShowId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The platform code is always sent. A null show id is simply omitted, which leaves only
        // tag 0 on the wire.
        jceOutputStream.write(this.emPlatformId, 0);
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
    }
}
