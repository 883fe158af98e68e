/*
 * Carries the reply to a user-off request: a long result code under tag 0 and an error message
 * under tag 1. It has the same two-tag layout as the song-action reply.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserOffRsp extends JceStruct {
    public long uIRet;
    public String strErrMsg;

    public UserOffRsp() {
        this.uIRet = 0;
        this.strErrMsg = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIRet = jceInputStream.read(this.uIRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The result code is always written. A null strErrMsg leaves tag 1 out of the stream.
        jceOutputStream.write(this.uIRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }

    public UserOffRsp(long uIRet, String strErrMsg) {
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }
}
