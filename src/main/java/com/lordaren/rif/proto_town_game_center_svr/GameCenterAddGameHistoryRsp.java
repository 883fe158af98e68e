/*
 * Carries a result code at tag 0 and an error message at tag 1 as a JCE struct. writeTo always
 * writes the code but drops the message tag when strErrMsg is null. readFrom reads both tags as
 * optional and passes the current iRet in as the fallback for tag 0.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterAddGameHistoryRsp extends JceStruct {

    public int iRet = 0;

    public String strErrMsg = "";

    public GameCenterAddGameHistoryRsp() {
    }

    public GameCenterAddGameHistoryRsp(int iRet, String strErrMsg) {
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
