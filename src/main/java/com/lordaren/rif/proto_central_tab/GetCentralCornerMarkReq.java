/*
 * Request struct naming an app id and a room id, written as tags 0 and 1. The room id is omitted
 * when it is null.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCentralCornerMarkReq extends JceStruct {
    public static int cache_appId;
    public int appId = 0;
    public String strRoomId = "";

    public GetCentralCornerMarkReq() {
    }

    public GetCentralCornerMarkReq(int appId, String strRoomId) {
        this.appId = appId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag numbers here match writeTo. Both methods must change together, or values land in the
        // wrong fields.
        this.appId = jceInputStream.read(this.appId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.appId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }
}
