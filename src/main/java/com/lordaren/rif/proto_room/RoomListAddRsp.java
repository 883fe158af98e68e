/*
 * Carries a single int platform code as JCE tag 0. The code is always written and is read as an
 * optional tag.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListAddRsp extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public RoomListAddRsp() {
    }

    public RoomListAddRsp(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value, 0 by default, is passed as the type hint for the int read.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
    }
}
