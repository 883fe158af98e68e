/*
 * Encodes a room id, a show id and a room type number as tags 0, 1 and 2 of a JCE struct, with no
 * nested types and so no templates beyond an int cache.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateRoomItem extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public int emRoomType;
    public static int cache_emRoomType;
    public CreateRoomItem() {
        this.strRoomId = "";
        this.strShowId = "";
        this.emRoomType = 0;
    }
    public CreateRoomItem(final String strRoomId, final String strShowId, final int emRoomType) {
        this.strRoomId = "";
        this.strShowId = "";
        this.emRoomType = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.emRoomType = emRoomType;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.emRoomType = jceInputStream.read(this.emRoomType, 2, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null strings are skipped rather than written, so a decoded item can hold null ids even
        // though the constructors start them as empty strings.
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        // emRoomType is always written, so tag 2 is present even when its value is 0.
        jceOutputStream.write(this.emRoomType, 2);
    }
}
