/*
 * One-field struct. writeTo puts strSessionId at tag 0 only when it is non-null, and readFrom
 * reads tag 0 back as an optional string.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKTimerTaskTransferStatusReq extends JceStruct {
    public String strSessionId = "";

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strSessionId = this.strSessionId;
        if (strSessionId != null) {
            jceOutputStream.write(strSessionId, 0);
        }
    }

    /**
     * Null is accepted here, and writeTo then omits tag 0.
     */
    public FakerPKTimerTaskTransferStatusReq(String strSessionId) {
        this.strSessionId = strSessionId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strSessionId = jceInputStream.readString(0, false);
    }

    public FakerPKTimerTaskTransferStatusReq() {
    }
}
