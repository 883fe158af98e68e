/*
 * Holds the reply to a PK match cancel: a message string at tag 0 and a PKConnSessionVO status at
 * tag 1. Both are optional on read, and each is written only when non-null.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKMatchCancelRsp extends JceStruct {
    /**
     * Static template handed to the stream so it knows which struct type to decode at tag 1. One
     * instance is shared by every decode in this class.
     */
    public static PKConnSessionVO cache_stCurStatus = new PKConnSessionVO();
    public String strMsg = "";
    /**
     * Defaults to null, so a default-constructed response writes only tag 0, carrying the empty
     * message.
     */
    public PKConnSessionVO stCurStatus = null;

    public PKMatchCancelRsp() {
    }

    public PKMatchCancelRsp(String strMsg, PKConnSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        this.stCurStatus = (PKConnSessionVO) jceInputStream.read(cache_stCurStatus, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsg = this.strMsg;
        if (strMsg != null) {
            jceOutputStream.write(strMsg, 0);
        }
        PKConnSessionVO stCurStatus = this.stCurStatus;
        if (stCurStatus != null) {
            jceOutputStream.write(stCurStatus, 1);
        }
    }
}
