/*
 * Carries one int platform code at JCE tag 0, read and written with no other fields.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListDelRsp extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public RoomListDelRsp() {
    }

    public RoomListDelRsp(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tag number must match the one in writeTo, and the read is optional.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
    }
}
