/*
 * Holds a result code under tag 0 and a message string under tag 1. writeTo always writes the
 * code, while readFrom reads both tags back into the same fields.
 */
package com.lordaren.rif.proto_across_right_operation;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AcrossBanTalkRsp extends JceStruct {
    public int iRet;
    public String strMsg;

    public AcrossBanTalkRsp() {
        this.iRet = 0;
        this.strMsg = "";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String strMsg = this.strMsg;
        // A null message is left out, so that output carries only tag 0.
        if (strMsg != null) {
            jceOutputStream.writeString(strMsg, 1);
        }
    }

    public AcrossBanTalkRsp(int iRet, String strMsg) {
        this.iRet = 0;
        this.strMsg = "";
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
    }
}
