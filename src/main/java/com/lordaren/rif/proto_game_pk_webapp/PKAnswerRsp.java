/*
 * Response holding a message string on tag 0 and a nested PKConnSessionVO on tag 1. readFrom and
 * writeTo use the same two tags, and writeTo skips either field when it is null.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKAnswerRsp extends JceStruct {
    public String strMsg;
    public PKConnSessionVO stCurStatus;
    /**
     * stCurStatus starts null, so a default instance writes only strMsg.
     */
    public PKAnswerRsp() {
        this.strMsg = "";
        this.stCurStatus = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        // The static cache_stCurStatus is passed as the template for reading the nested struct,
        // and readFrom never assigns to it.
        this.stCurStatus = (PKConnSessionVO) jceInputStream.read(cache_stCurStatus, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strMsg != null) {
            jceOutputStream.write(this.strMsg, 0);
        }
        if (this.stCurStatus != null) {
            jceOutputStream.write(this.stCurStatus, 1);
        }
    }

    public PKAnswerRsp(String strMsg, PKConnSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
    public static PKConnSessionVO cache_stCurStatus = new PKConnSessionVO();
}
