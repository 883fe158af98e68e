/*
 * Carries only an int platform code as JCE tag 0. It is written on every writeTo call, since an
 * int cannot be null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomListCallBackReq extends JceStruct {

    public static int cache_emPlatformId;

    public int emPlatformId = 0;

    public RoomListCallBackReq() {
    }

    public RoomListCallBackReq(int emPlatformId) {
        this.emPlatformId = emPlatformId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reading passes the current value as the type hint, and the tag is optional.
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
    }
}
