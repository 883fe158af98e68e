/*
 * Message holding two strings under tags 0 and 1. It travels nested inside SendDemoMsgReq and in
 * lists inside GetMessageRsp.
 */
package com.lordaren.rif.proto_demo_msg;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DemoMsg extends JceStruct {
    public String SendMsgMs = "";
    public String Buffer = "";

    public DemoMsg() {

    }

    public DemoMsg(String SendMsgMs, String Buffer) {
        this.SendMsgMs = SendMsgMs;
        this.Buffer = Buffer;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.SendMsgMs = jceInputStream.readString(0, false);
        this.Buffer = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local, checked for null and written only if set, so either
        // tag may be missing from the output.
        String SendMsgMs = this.SendMsgMs;
        if (SendMsgMs != null) {
            jceOutputStream.writeString(SendMsgMs, 0);
        }
        String Buffer = this.Buffer;
        if (Buffer != null) {
            jceOutputStream.writeString(Buffer, 1);
        }
    }
}
