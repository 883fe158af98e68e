package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request to set a room announcement. The room id is tag 0, the content tag 1 and the source tag
 * 2.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // Strings are read as optional, so a missing tag is tolerated.
        this.strRoomId = jceInputStream.y(0, false);
        this.strContent = jceInputStream.y(1, false);
        this.emSource = jceInputStream.e(this.emSource, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.m(roomId, 0);
        }
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.m(content, 1);
        }
        // The source is always written, because a primitive int cannot be null.
        jceOutputStream.i(this.emSource, 2);
    }
}
