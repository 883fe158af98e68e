/*
 * Carries only a message string, written to and read from tag 0 of the Jce stream.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AcrossSetAdminRsp extends JceStruct {
    public String strMsg;

    public AcrossSetAdminRsp() {
        this.strMsg = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        // When the message is null nothing is written, so the encoded struct is empty.
        if (strMsg != null) {
            jceOutputStream.writeString(strMsg, 0);
        }
    }

    public AcrossSetAdminRsp(String strMsg) {
        this.strMsg = "";
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
    }
}
