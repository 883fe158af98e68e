/*
 * Pair of strings encoded as JCE tags 0 and 1; readFrom reads both as optional, and writeTo omits
 * any that is null, so that tag is left off the wire entirely.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomItem extends JceStruct {
    public String strRoomId = "";
    public String strShowId = "";

    public RoomItem() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strRoomId = input.readString(0, false);
        this.strShowId = input.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (this.strRoomId != null) {
            output.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            output.write(this.strShowId, 1);
        }
    }

    /**
     * Arguments are stored as given, null included, and writeTo then skips any null one.
     */
    public RoomItem(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
}
