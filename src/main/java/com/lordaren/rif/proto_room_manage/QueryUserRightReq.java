/*
 * Request keyed by platform id, room id and user id, serialised under tags 0, 1 and 2 in that
 * order. Both strings are optional on the wire: writeTo omits whichever one is null, and readFrom
 * uses the same tags to put each back.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QueryUserRightReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strUid = "";

    public QueryUserRightReq() {
    }

    /**
     * Argument order matches tag order: platform 0, room 1, uid 2.
     */
    public QueryUserRightReq(int emPlatformId, String strRoomId, String strUid) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strUid = strUid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strUid = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strUid = this.strUid;
        if (strUid != null) {
            jceOutputStream.write(strUid, 2);
        }
    }
}
