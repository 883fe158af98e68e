package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * Holds a result code at tag 0 and an error message at tag 1. The code is always written and the
 * message only when it is not null. readFrom restores both as optional tags, with iRet falling
 * back to its current value.
 */
public final class GameCenterOffMikeCallBackRsp extends JceStruct {

    public int iRet = 0;

    public String strErrMsg = "";

    public GameCenterOffMikeCallBackRsp() {
    }

    public GameCenterOffMikeCallBackRsp(int iRet, String strErrMsg) {
        this.iRet = iRet;
        this.strErrMsg = strErrMsg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strErrMsg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String strErrMsg = this.strErrMsg;
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 1);
        }
    }
}
