/*
 * Sends one room id string at tag 0 as a JCE struct; a null id is left out of the stream entirely,
 * while an empty string is still written.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnnouncementReq extends JceStruct {
    public String strRoomId;
    public GetAnnouncementReq() {
        this.strRoomId =  "";
    }
    public GetAnnouncementReq(final String strRoomId) {
        this.strRoomId =  "";
        this.strRoomId = strRoomId;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
    }
}
