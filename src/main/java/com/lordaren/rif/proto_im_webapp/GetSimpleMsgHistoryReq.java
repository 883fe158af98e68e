/*
 * Encodes a room id and a show id as JCE strings at tags 0 and 1 and decodes them from the same
 * tags. A null string is skipped on write, so its tag does not appear.
 */
package com.lordaren.rif.proto_im_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSimpleMsgHistoryReq extends JceStruct {
    public String strRoomId;
    public String strShowId;

    /**
     * Both strings default to "", so a freshly built request writes both tags.
     */
    public GetSimpleMsgHistoryReq() {
        this.strRoomId = "";
        this.strShowId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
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
    }

    /**
     * Null arguments are kept as they are and drop the matching tag from writeTo's output.
     */
    public GetSimpleMsgHistoryReq(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }
}
