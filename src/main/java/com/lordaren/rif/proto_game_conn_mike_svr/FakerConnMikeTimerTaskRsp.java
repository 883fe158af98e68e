/*
 * Reply holding only a numeric return code under tag 0, which writeTo always writes and readFrom
 * reads as optional, with the current value as the fallback.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeTimerTaskRsp extends JceStruct {
    public int iRet = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public FakerConnMikeTimerTaskRsp() {
    }

    public FakerConnMikeTimerTaskRsp(int iRet) {
        this.iRet = iRet;
    }
}
