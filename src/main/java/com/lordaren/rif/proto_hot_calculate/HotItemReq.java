/*
 * A request struct naming a platform id on tag 0 and a room id string on tag 1. The id is always
 * written and the room id only when non-null; readFrom reads both as optional.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HotItemReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strRoomId = "";

    public HotItemReq() {
    }

    public HotItemReq(int emPlatformId, String strRoomId) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.emPlatformId = _os.read(this.emPlatformId, 0, false);
        this.strRoomId = _os.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emPlatformId, 0);
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 1);
        }

    }
}
