/*
 * Same layout as FakerConnMikeStartRsp, with a return code at tag 0, a message at tag 1 and a
 * ConnMikeSessionDO snapshot at tag 2. readFrom treats every tag as optional and writeTo drops the
 * message or the snapshot when null, so a reply can consist of the code alone.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeStopRsp extends JceStruct {
    public static ConnMikeSessionDO cache_stCurStatus = new ConnMikeSessionDO();
    public int iRet = 0;
    public String strMsg = "";
    public ConnMikeSessionDO stCurStatus = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.stCurStatus = (ConnMikeSessionDO) jceInputStream.read(cache_stCurStatus, 2, false);
    }

    /**
     * The tag order matches readFrom; the snapshot, when present, is written as one nested struct
     * that holds both anchors.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
        ConnMikeSessionDO stCurStatus = this.stCurStatus;
        if (stCurStatus != null) {
            jceOutputStream.write(stCurStatus, 2);
        }
    }

    public FakerConnMikeStopRsp() {
    }

    public FakerConnMikeStopRsp(int iRet, String strMsg, ConnMikeSessionDO stCurStatus) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
}
