/*
 * Carries a request of three ints and two strings, serialised under tags 0 to 4. readFrom and
 * writeTo walk the tags in the same order, so the values go out as platform id, oper, uid and room
 * id, then kickType at tag 4. Null strings are skipped on write, but the ints are always written.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KickoutReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_kickType;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public int kickType = 0;
    public String strUid = "";
    public String strRoomId = "";

    public KickoutReq() {
    }

    /**
     * kickType is the last argument because it has the highest tag, 4; the other arguments follow
     * tags 0 to 3.
     */
    public KickoutReq(int emPlatformId, int oper, String strUid, String strRoomId, int kickType) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
        this.kickType = kickType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.oper = jceInputStream.read(this.oper, 1, false);
        this.strUid = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
        this.kickType = jceInputStream.read(this.kickType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.oper, 1);
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
        jceOutputStream.write(this.kickType, 4);
    }
}
