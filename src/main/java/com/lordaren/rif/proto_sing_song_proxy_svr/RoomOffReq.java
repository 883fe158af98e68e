/*
 * Identifies a room for a room-off call by platform id at tag 0 and room id at tag 1. The platform
 * id is always written and the room id only when non-null.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomOffReq extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String value = this.strRoomId;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

    }

    /**
     * Defaults give platform 0 and an empty room id, so a fresh instance still writes both tags.
     */
    public RoomOffReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
    }

    public RoomOffReq(int emPlatformId, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
    }

    public int emPlatformId;
    public String strRoomId;
    public static int cache_emPlatformId = 0;
}
