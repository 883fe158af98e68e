/*
 * Carries the result of a before-microphone hook as a numeric code at tag 0 and an error message
 * at tag 1, read and written in the same tag order.
 */
package com.lordaren.rif.proto_sing_song_hook;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveCommBeforeMicroPhoneRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        // iRet is a primitive and is always written, while the message is skipped when null, so
        // that output has no tag 1.
        jceOutputStream.write(this.iRet, 0);
        String value = this.strErrMsg;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

    }

    public LiveCommBeforeMicroPhoneRsp() {
        this.iRet = 0;
        this.strErrMsg = "";
    }

    public LiveCommBeforeMicroPhoneRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    public int iRet;
    public String strErrMsg;
}
