/*
 * Carries an int result code at tag 0 and an error message string at tag 1. writeTo emits the code
 * unconditionally and skips the message when it is null. readFrom reads the code with its current
 * value as the fallback, then reads the message as an optional string.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterDistroyRoomGameRsp extends JceStruct {

    public int iRet = 0;

    public String strErrMsg = "";

    public GameCenterDistroyRoomGameRsp() {
    }

    public GameCenterDistroyRoomGameRsp(int iRet, String strErrMsg) {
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
