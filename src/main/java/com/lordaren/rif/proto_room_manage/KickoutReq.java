package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * kickType is declared third but numbered 4, after both strings, and the constructor follows the
 * numbering. A new field needs number 5 so that 0 to 4 keep their meaning.
 */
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

    public KickoutReq(int emPlatformId, int oper, String strUid, String strRoomId, int kickType) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
        this.kickType = kickType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.e(this.emPlatformId, 0, false);
        this.oper = jceInputStream.e(this.oper, 1, false);
        this.strUid = jceInputStream.y(2, false);
        this.strRoomId = jceInputStream.y(3, false);
        this.kickType = jceInputStream.e(this.kickType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.emPlatformId, 0);
        jceOutputStream.i(this.oper, 1);
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.m(strUid, 2);
        }
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.m(strRoomId, 3);
        }
        // Written last to match its number 4, not its declaration position.
        jceOutputStream.i(this.kickType, 4);
    }
}
