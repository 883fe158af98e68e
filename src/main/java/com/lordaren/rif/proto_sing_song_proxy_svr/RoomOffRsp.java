/*
 * Reply to a room-off request, holding a long return code at tag 0 and an optional error message
 * at tag 1.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomOffRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        // Unlike the hook replies, the code here is a long rather than an int, so the long
        // overloads of read and write are the ones used for tag 0.
        this.uIRet = jceInputStream.read(this.uIRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIRet, 0);
        String value = this.strErrMsg;
        if (value != null) {
            jceOutputStream.write(value, 1);
        }

    }

    public RoomOffRsp() {
        this.uIRet = 0L;
        this.strErrMsg = "";
    }

    public RoomOffRsp(long uIRet, String strErrMsg) {
        this.uIRet = uIRet;
        this.strErrMsg = strErrMsg;
    }

    public long uIRet;
    public String strErrMsg;
}
