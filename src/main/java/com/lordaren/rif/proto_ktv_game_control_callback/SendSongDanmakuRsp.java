/*
 * Response holding a single return code at tag 0, which writeTo always emits and readFrom
 * restores, falling back to the current value when the tag is missing.
 */
package com.lordaren.rif.proto_ktv_game_control_callback;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendSongDanmakuRsp extends JceStruct {
    public int iRet;

    public SendSongDanmakuRsp() {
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

    public SendSongDanmakuRsp(int iRet) {
        this.iRet = iRet;
    }
}
