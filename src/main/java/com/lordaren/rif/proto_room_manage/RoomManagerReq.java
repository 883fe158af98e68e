/*
 * Request for a single user: platform id, oper code, uid and room id under tags 0 to 3. It has the
 * same layout as the first four tags of KickoutReq, with no tag 4. Ints are always written;
 * strings only when non-null.
 */
package com.lordaren.rif.proto_room_manage;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomManagerReq extends JceStruct {
    public static int cache_emPlatformId;
    public static int cache_oper;
    public int emPlatformId = 0;
    public int oper = 0;
    public String strUid = "";
    public String strRoomId = "";

    public RoomManagerReq() {
    }

    public RoomManagerReq(int emPlatformId, int oper, String strUid, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.oper = oper;
        this.strUid = strUid;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow tag order 0 to 3, matching writeTo one for one.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.oper = jceInputStream.read(this.oper, 1, false);
        this.strUid = jceInputStream.readString(2, false);
        this.strRoomId = jceInputStream.readString(3, false);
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
    }
}
