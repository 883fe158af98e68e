/*
 * Reply holding one string under tag 0, written only when it is not null and read back from the
 * same tag.
 */
package com.lordaren.rif.proto_demo_msg;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendDemoMsgRsp extends JceStruct {
    public String strRoomId = "";

    public SendDemoMsgRsp() {

    }

    public SendDemoMsgRsp(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
    }
}
