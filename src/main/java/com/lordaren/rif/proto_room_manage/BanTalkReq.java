/*
 * Request record with two ints and two strings. writeTo emits the platform at tag 0, oper at tag
 * 1, the user id at tag 2 and the room id at tag 3, and readFrom reads the same tags in that
 * order. The constructor takes its arguments in the same tag order, so the parameter order matches
 * the stream layout.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BanTalkReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public String strRoomId = "";
    public String strUid = "";

    public BanTalkReq() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        // oper is read as a plain int; the values it may take are not checked here.
        this.oper = jceInputStream.read(this.oper, 1, false);
        this.strUid = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.oper, 1);
        // Null strings are skipped, so tags 2 and 3 can be missing from the output; the two ints
        // are always written.
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 3);
        }
    }

    public BanTalkReq(int emPlatformId, int oper, String strUid, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
    }
}
