/*
 * Holds one announcement text string under JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetAnnouncementRsp extends JceStruct {
    public String strContent;

    public SetAnnouncementRsp() {
        this.strContent = "";
    }

    public SetAnnouncementRsp(String content) {
        this.strContent = content;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strContent = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // When strContent is null nothing is written and the struct encodes with no fields; the
        // no-arg constructor starts with an empty string, so tag 0 is present by default.
        String content = this.strContent;
        if (content != null) {
            jceOutputStream.write(content, 0);
        }
    }
}
