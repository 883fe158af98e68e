/*
 * Returns a background image string at tag 0 as a JCE struct; it is written only when non-null and
 * read back with readString, so a missing tag can give a null field rather than the constructor's
 * empty string.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetBackgroundImageRsp extends JceStruct {
    public String strBgImage;
    public GetBackgroundImageRsp() {
        this.strBgImage =  "";
    }
    public GetBackgroundImageRsp(final String strBgImage) {
        this.strBgImage =  "";
        this.strBgImage = strBgImage;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strBgImage = jceInputStream.readString(0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strBgImage != null) {
            jceOutputStream.write(this.strBgImage, 0);
        }
    }
}
