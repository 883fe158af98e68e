package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response carrying the resulting announcement content under tag 0.
 */
public final class SetAnnouncementRsp extends JceStruct {
    public String strContent;

    public SetAnnouncementRsp() {
        this.strContent = "";
    }

    public SetAnnouncementRsp(String content) {
        this.strContent = content;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strContent = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null content writes nothing at all, producing an empty struct on the wire.
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.m(content, 0);
        }
    }
}
