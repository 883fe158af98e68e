/*
 * Request with three strings under tags 0, 1 and 2. writeTo emits each non-null string in
 * ascending tag order, and readFrom reads them back by the same tags.
 */
package com.lordaren.rif.proto_demo_msg;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetMessageReq extends JceStruct {

    public String strRoomId = "";

    public String strShowId = "";

    /**
     * GetMessageRsp carries a string of the same name under tag 1, while here it sits under tag 2,
     * so the two tags must not be mixed up when the value moves between them.
     */
    public String strPassback = "";

    public GetMessageReq() {

    }

    public GetMessageReq(String strRoomId, String strShowId, String strPassback) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strPassback = strPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strPassback = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.writeString(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.writeString(strShowId, 1);
        }
        String strPassback = this.strPassback;
        if (strPassback != null) {
            jceOutputStream.writeString(strPassback, 2);
        }
    }
}
