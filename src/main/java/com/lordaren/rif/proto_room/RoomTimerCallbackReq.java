/*
 * Carries a platform id, a room id, a show id and a registration time as a JCE struct under tags 0
 * to 3. The tag numbers identify each field on the wire, so readFrom and writeTo must use the same
 * tag for the same field.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomTimerCallbackReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId;
    public String strRoomId;
    public String strShowId;
    public long uRegisterTime;
    public RoomTimerCallbackReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
        this.strShowId = "";
        this.uRegisterTime = 0;
    }

    public RoomTimerCallbackReq(int emPlatformId, String strRoomId, String strShowId, long uRegisterTime) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.uRegisterTime = uRegisterTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each field is read as optional, with its current value passed as the first argument; a
        // tag changed here but not in writeTo would load data into the wrong field.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        this.uRegisterTime = jceInputStream.read(this.uRegisterTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String roomId = this.strRoomId;
        // A null string is skipped, so its tag is left out of the output, while the int and long
        // fields are always written.
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 2);
        }
        jceOutputStream.write(this.uRegisterTime, 3);
    }
}
