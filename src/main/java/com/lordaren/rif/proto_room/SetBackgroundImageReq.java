/*
 * Carries a room id, a background image string and an int source value under JCE tags 0, 1 and 2.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetBackgroundImageReq extends JceStruct {
    public static int cache_emSource;
    public String strRoomId;
    public String strBgImage;
    public int emSource;

    public SetBackgroundImageReq() {
        this.strRoomId = "";
        this.strBgImage = "";
        this.emSource = 0;
    }

    public SetBackgroundImageReq(String roomId, String bgImage, int source) {
        this.strRoomId = roomId;
        this.strBgImage = bgImage;
        this.emSource = source;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The strings take tags 0 and 1 and the int takes tag 2, all read as optional; these
        // numbers must stay in step with writeTo.
        this.strRoomId = jceInputStream.readString(0, false);
        this.strBgImage = jceInputStream.readString(1, false);
        this.emSource = jceInputStream.read(this.emSource, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.strRoomId;
        // A null string is left out along with its tag, while emSource is written every time, so
        // tag 2 always appears in the output.
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String bgImage = this.strBgImage;
        if (bgImage != null) {
            jceOutputStream.write(bgImage, 1);
        }
        jceOutputStream.write(this.emSource, 2);
    }
}
