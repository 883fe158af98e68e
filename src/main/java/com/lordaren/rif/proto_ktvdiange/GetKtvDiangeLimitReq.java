/*
 * Carries two strings and an int under tags 0 to 2.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKtvDiangeLimitReq extends JceStruct {
    public String strRoomId = "";
    public String strShowId = "";
    public int iRoomType = 0;

    public GetKtvDiangeLimitReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        // With no tag 2 in the stream, iRoomType stays at its prior value, 0 for a new instance.
        this.iRoomType = jceInputStream.readInt(this.iRoomType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.writeString(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.writeString(this.strShowId, 1);
        }
        jceOutputStream.writeInt(this.iRoomType, 2);
    }

    /**
     * Placed after writeTo, but Java puts no order on members; it sets the same three fields that
     * the no-arg path leaves at "", "" and 0.
     */
    public GetKtvDiangeLimitReq(String strRoomId, String strShowId, int iRoomType) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.iRoomType = iRoomType;
    }
}
