/*
 * Carries one room string at tag 0.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvDiangeUpdatePastSongRsp extends JceStruct {
    public String strRoomId = "";

    public KtvDiangeUpdatePastSongRsp() {
    }

    public KtvDiangeUpdatePastSongRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Nothing is written when strRoomId is null.
        if (this.strRoomId != null) {
            jceOutputStream.writeString(this.strRoomId, 0);
        }
    }
}
