/*
 * Encodes three strings at JCE tags 0, 1 and 2: a room id, a show id and a passback value.
 * readFrom reads them back from the same tags. Any null string is left out of the output.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TransformMessageReq extends JceStruct {
    public String strRoomId;
    public String strShowId;
    public String strPassback;
    /**
     * Starting every string at "" means a default request writes all three tags.
     */
    public TransformMessageReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strPassback = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strPassback = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String roomId = this.strRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 0);
        }
        String showId = this.strShowId;
        if (showId != null) {
            jceOutputStream.write(showId, 1);
        }
        String passback = this.strPassback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
    }

    /**
     * Nulls passed here are kept, and each one drops its tag on write.
     */
    public TransformMessageReq(String strRoomId, String strShowId, String strPassback) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassback = strPassback;
    }
}
