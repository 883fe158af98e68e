/*
 * Wraps a single user-role int as a JCE struct under tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomUserInfo extends JceStruct {
    public static int cache_emUserRole;
    public int emUserRole;

    public RoomUserInfo() {
        this.emUserRole = 0;
    }

    public RoomUserInfo(int emUserRole) {
        this.emUserRole = emUserRole;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Read as optional with the current value passed in; tag 0 must match the tag used in
        // writeTo, because tags, not field order, identify values on the wire.
        this.emUserRole = jceInputStream.read(this.emUserRole, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emUserRole, 0);
    }
}
