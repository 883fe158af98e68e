/*
 * Request naming a platform id at tag 0 and a room id at tag 1. readFrom and writeTo use those
 * same tags, and the room id is left out of the output when it is null.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryAllListSizeReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strRoomId = "";

    public QueryAllListSizeReq() {
    }

    public QueryAllListSizeReq(int emPlatformId, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The platform id is written even when it is 0, so a decoder always finds tag 0.
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
