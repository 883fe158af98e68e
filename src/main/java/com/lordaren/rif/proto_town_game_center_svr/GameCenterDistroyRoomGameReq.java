/*
 * Names a room by platform int at tag 0 and room id string at tag 1 in a JCE struct, and readFrom
 * reads both as optional.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterDistroyRoomGameReq extends JceStruct {

    public int emPlatformId = 0;

    public String strRoomId = "";

    public GameCenterDistroyRoomGameReq() {
    }

    public GameCenterDistroyRoomGameReq(int emPlatformId, String strRoomId) {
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
        jceOutputStream.write(this.emPlatformId, 0);
        // The platform value is written every time, but strRoomId is written only when it is not
        // null, so a null id leaves tag 1 out of the output.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }

    public static int cache_emPlatformId;
}
