/*
 * Carries a room id, announcement text and an int source value under JCE tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetAnnouncementReq extends JceStruct {
    public static int cache_emSource;
    public String strRoomId;
    public String strContent;
    public int emSource;

    public SetAnnouncementReq() {
        this.strRoomId = "";
        this.strContent = "";
        this.emSource = 0;
    }

    public SetAnnouncementReq(String roomId, String content, int source) {
        this.strRoomId = roomId;
        this.strContent = content;
        this.emSource = source;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Strings come first in this struct, so tag 0 is the room id and the source int sits at
        // tag 2; every read is optional.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strContent = jceInputStream.readString(1, false);
        this.emSource = jceInputStream.read(this.emSource, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.strRoomId;
        // A null string drops its tag from the output, while emSource is always written, so even a
        // request with both strings null still encodes tag 2.
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.write(content, 1);
        }
        jceOutputStream.write(this.emSource, 2);
    }
}
