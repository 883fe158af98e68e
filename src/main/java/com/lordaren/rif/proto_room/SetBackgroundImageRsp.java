package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response carrying the resulting background image under tag 1's predecessor, tag 0.
 */
public final class SetBackgroundImageRsp extends JceStruct {
    public String strBgImage;

    public SetBackgroundImageRsp() {
        this.strBgImage = "";
    }

    public SetBackgroundImageRsp(String bgImage) {
        this.strBgImage = bgImage;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strBgImage = jceInputStream.y(0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // A null image is omitted from the stream, so tag 0 is simply absent.
        String bgImage = this.strBgImage;
        if (bgImage != null) {
            jceOutputStream.m(bgImage, 0);
        }
    }
}
