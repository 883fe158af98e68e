/*
 * Tagged response struct. writeTo emits iRet at tag 0, then strMsg and the nested PKConnSessionDO
 * at tags 1 and 2, but only when they are non-null. readFrom decodes the same tags and uses the
 * static cache instance as the type template for tag 2.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerPKStartRsp extends JceStruct {
    /**
     * Filled once by the static block, so readFrom is handed a template rather than null.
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

    public FakerPKStartRsp(int iRet, String strMsg, PKConnSessionDO stCurStatus) {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }

    static {
        cache_stCurStatus = new PKConnSessionDO();
    }

    public FakerPKStartRsp() {
    }
}
