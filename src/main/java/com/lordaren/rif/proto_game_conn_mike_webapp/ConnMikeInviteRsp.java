/*
 * Reply with strMsg at tag 0 and a ConnMikeSessionVO at tag 1. readFrom and writeTo keep the same
 * tag order, and null fields are not encoded.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeInviteRsp extends JceStruct {
    public static ConnMikeSessionVO cache_stCurStatus;

    static {
        // One shared template, built at class load, that readFrom passes to read when it decodes
        // tag 1.
        cache_stCurStatus=new ConnMikeSessionVO();
    }

    public String strMsg = "";

    public ConnMikeSessionVO stCurStatus = null;

    public ConnMikeInviteRsp() {
    }

    public ConnMikeInviteRsp(String strMsg, ConnMikeSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        strMsg = jceInputStream.readString(0, false);

        stCurStatus = (ConnMikeSessionVO) jceInputStream.read(cache_stCurStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != strMsg) {
            jceOutputStream.write(strMsg, 0);
        }

        // The status starts null, so it reaches the output only when it was set through the
        // constructor or the field.
        if (null != stCurStatus) {
            jceOutputStream.write(stCurStatus, 1);
        }
    }
}
