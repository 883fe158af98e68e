/*
 * Reply to a SingSongIm request that carries only a long return code at tag 0, which writeTo
 * always writes and readFrom reads back.
 */
package com.lordaren.rif.proto_sing_song_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingSongImRsp extends JceStruct {
    public final void readFrom(JceInputStream jceInputStream) {
        this.uIRet = jceInputStream.read(this.uIRet, 0, false);
    }

    public final void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIRet, 0);
    }

    public SingSongImRsp() {
        this.uIRet = 0L;
    }

    public SingSongImRsp(long uIRet) {
        this.uIRet = uIRet;
    }

    public long uIRet;
}
