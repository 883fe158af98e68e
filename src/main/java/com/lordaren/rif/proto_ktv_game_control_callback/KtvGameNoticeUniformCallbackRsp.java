/*
 * Response holding only a return code at tag 0. writeTo always emits it, and readFrom keeps the
 * current value (0 for a default instance) when the tag is absent.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class KtvGameNoticeUniformCallbackRsp extends JceStruct {
    public int iRet;

    public KtvGameNoticeUniformCallbackRsp() {
        this.iRet = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
    }

    public KtvGameNoticeUniformCallbackRsp(int iRet) {
        this.iRet = iRet;
    }
}
