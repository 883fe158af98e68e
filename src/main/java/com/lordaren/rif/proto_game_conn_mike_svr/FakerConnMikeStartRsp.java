/*
 * Result of a start call: a numeric return code, a message, and a full ConnMikeSessionDO snapshot
 * under tag 2, each read as optional and written in tag order. The message and the snapshot are
 * left out of the output when null, while the return code is always written.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeStartRsp extends JceStruct {
    public static ConnMikeSessionDO cache_stCurStatus = new ConnMikeSessionDO();
    public int iRet = 0;
    public String strMsg = "";
    public ConnMikeSessionDO stCurStatus = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        // The static ConnMikeSessionDO is the template for the nested decode, which in turn reads
        // both nested anchors.
        this.stCurStatus = (ConnMikeSessionDO) jceInputStream.read(cache_stCurStatus, 2, false);
    }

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

    public FakerConnMikeStartRsp() {
    }

    public FakerConnMikeStartRsp(int iRet, String strMsg, ConnMikeSessionDO stCurStatus) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
}
