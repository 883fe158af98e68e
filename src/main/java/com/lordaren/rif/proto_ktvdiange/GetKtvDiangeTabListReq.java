/*
 * Carries one room string at tag 0.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKtvDiangeTabListReq extends JceStruct {
    public String strRoomId = "";

    public GetKtvDiangeTabListReq() {
    }

    public GetKtvDiangeTabListReq(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null strRoomId gives an empty output with no tag 0.
        if (this.strRoomId != null) {
            jceOutputStream.writeString(this.strRoomId, 0);
        }
    }
}
