/*
 * Single-int struct with iRet at tag 0. writeTo writes it on every call, and readFrom treats the
 * tag as optional, passing the current value as the fallback.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKTimerTaskTransferStatusRsp extends JceStruct {
    public int iRet = 0;

    public FakerPKTimerTaskTransferStatusRsp(int iRet) {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public FakerPKTimerTaskTransferStatusRsp() {
    }
}
