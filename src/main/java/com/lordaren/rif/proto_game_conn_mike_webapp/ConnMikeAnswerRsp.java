/*
 * Reply with a message string at tag 0 and a nested ConnMikeSessionVO at tag 1. readFrom reads
 * both tags in the same order, and writeTo skips whichever field is null.
 */
package com.lordaren.rif.proto_game_conn_mike_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ConnMikeAnswerRsp extends JceStruct {
    /**
     * Template instance that readFrom passes to read for tag 1. It is created once in the static
     * block, and read's result is cast back to ConnMikeSessionVO.
     */
    public static ConnMikeSessionVO cache_stCurStatus;

    static {
        cache_stCurStatus=new ConnMikeSessionVO();
    }

    public String strMsg = "";

    public ConnMikeSessionVO stCurStatus = null;

    public ConnMikeAnswerRsp() {
    }

    public ConnMikeAnswerRsp(String strMsg, ConnMikeSessionVO stCurStatus) {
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

        // stCurStatus starts as null. A reply built with the no-argument constructor therefore
        // encodes only strMsg.
        if (null != stCurStatus) {
            jceOutputStream.write(stCurStatus, 1);
        }
    }
}
