/*
 * Same layout as the client request: a platform id at JCE tag 0 and a room id at tag 1, read and
 * written under matching tag numbers.
 */
package com.lordaren.rif.proto_pendant_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebDisplayPendantReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId;
    public String strRoomId;

    public WebDisplayPendantReq() {
        this.emPlatformId = 0;
        this.strRoomId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        // Only a null room id drops tag 1; the constructor with arguments accepts null, while the
        // no-argument one sets an empty string.
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
    }

    public WebDisplayPendantReq(int emPlatformId, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
    }
}
