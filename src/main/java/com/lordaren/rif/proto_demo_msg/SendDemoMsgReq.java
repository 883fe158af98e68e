/*
 * Request with two strings under tags 0 and 1 and a nested DemoMsg under tag 2. writeTo skips any
 * null field. readFrom reads the nested message as a struct, so its own two fields travel inside
 * tag 2.
 */
package com.lordaren.rif.proto_demo_msg;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendDemoMsgReq extends JceStruct {
    /**
     * Shared sample DemoMsg given to readStruct on every read to name the nested type. Unlike the
     * list samples elsewhere, it is made in the field initializer rather than in a static block.
     */
    public static DemoMsg cache_stDemoMsg = new DemoMsg();
    public String strRoomId = "";
    public String strShowId = "";
    public DemoMsg stDemoMsg = null;

    public SendDemoMsgReq() {

    }

    public SendDemoMsgReq(String strRoomId, String strShowId, DemoMsg stDemoMsg) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stDemoMsg = stDemoMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.stDemoMsg = (DemoMsg) jceInputStream.readStruct(cache_stDemoMsg, 2, false);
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
        DemoMsg demoMsg = this.stDemoMsg;
        if (demoMsg != null) {
            jceOutputStream.writeStruct(demoMsg, 2);
        }
    }
}
