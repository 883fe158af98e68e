/*
 * Request record with a platform int at tag 0, a room id at tag 1 and a user id at tag 2. writeTo
 * and readFrom share that order, and the constructor takes the same layout.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class IsUserBeForbiddenReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strUid = "";

    public IsUserBeForbiddenReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // Both strings are read with the required flag set to false, so a stream may omit either
        // one.
        this.strRoomId = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // When a string is null, its tag is left out; the platform int at tag 0 is written
        // unconditionally.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
    }

    public IsUserBeForbiddenReq(int emPlatformId, String strRoomId, String strUid) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strUid = strUid;
    }
}
