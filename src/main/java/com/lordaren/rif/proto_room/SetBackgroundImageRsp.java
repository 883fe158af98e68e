/*
 * Holds one background image string under JCE tag 0.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetBackgroundImageRsp extends JceStruct {
    public String strBgImage;

    public SetBackgroundImageRsp() {
        this.strBgImage = "";
    }

    public SetBackgroundImageRsp(String bgImage) {
        this.strBgImage = bgImage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strBgImage = jceInputStream.readString(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null strBgImage writes nothing and yields an empty struct; the no-arg constructor uses
        // an empty string instead, so tag 0 is written by default.
        String bgImage = this.strBgImage;
        if (bgImage != null) {
            jceOutputStream.write(bgImage, 0);
        }
    }
}
