/*
 * Request record with a platform int at tag 0 and two strings, a room id at tag 1 and a pass-back
 * value at tag 2. writeTo and readFrom use the same tags in the same order.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTopReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strPassBack = "";
    public String strRoomId = "";

    public GetTopReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        // The pass-back string is read at tag 2 without the required flag, so a stream without it
        // is accepted.
        this.strPassBack = jceInputStream.readString(2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        // Each string is skipped when it is null, so tag 1, tag 2 or both can be absent; the int
        // is always written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 2);
        }
    }

    public GetTopReq(int emPlatformId, String strRoomId, String strPassBack) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strPassBack = strPassBack;
    }
}
