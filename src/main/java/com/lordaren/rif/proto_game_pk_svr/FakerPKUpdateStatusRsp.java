/*
 * Same three-tag layout as FakerPKStartRsp and FakerPKStopRsp. iRet at tag 0 is written on every
 * call, while strMsg and stCurStatus at tags 1 and 2 are written only when non-null. readFrom
 * reads all three as optional and decodes tag 2 with the static PKConnSessionDO template.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKUpdateStatusRsp extends JceStruct {
    /**
     * Created once in the static block and shared by every readFrom call of this class.
     */
    public static PKConnSessionDO cache_stCurStatus;
    public int iRet = 0;
    public String strMsg = "";
    public PKConnSessionDO stCurStatus = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iRet = jceInputStream.read(this.iRet, 0, false);
        this.strMsg = jceInputStream.readString(1, false);
        this.stCurStatus = (PKConnSessionDO) jceInputStream.read(cache_stCurStatus, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRet, 0);
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 1);
        }
        PKConnSessionDO stCurStatus = this.stCurStatus;
        if (stCurStatus != null) {
            jceOutputStream.write(stCurStatus, 2);
        }
    }

    public FakerPKUpdateStatusRsp(int iRet, String strMsg, PKConnSessionDO stCurStatus) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }

    static {
        cache_stCurStatus = new PKConnSessionDO();
    }

    public FakerPKUpdateStatusRsp() {
    }
}
