/*
 * Pairs a show id with an image string at tags 0 and 1. Either one is dropped from the encoding
 * when null; both default to empty strings, so a fresh instance writes both.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomBackgroundImage extends JceStruct {
    public String strShowId;
    public String strImage;

    public RoomBackgroundImage() {
        this.strShowId = "";
        this.strImage = "";
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Both strings are reassigned from tags 0 and 1, in the same order in which writeTo emits
        // them.
        this.strShowId = jceInputStream.readString(0, false);
        this.strImage = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 0);
        }
        if (this.strImage != null) {
            jceOutputStream.write(this.strImage, 1);
        }
    }

    public RoomBackgroundImage(final String strShowId, final String strImage) {
        this.strShowId = strShowId;
        this.strImage = strImage;
    }
}
