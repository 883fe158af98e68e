/*
 * Response holding strMsg on tag 0 and a nested PKConnSessionVO on tag 1. writeTo omits either
 * when null, and readFrom reads both tags in order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKInviteRsp extends JceStruct {
    public String strMsg;
    public PKConnSessionVO stCurStatus;
    /**
     * With stCurStatus null, a fresh instance serializes only its message.
     */
    public PKInviteRsp() {
        this.strMsg = "";
        this.stCurStatus = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        // The nested status is read using the static cache_stCurStatus as its template.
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

    public PKInviteRsp(String strMsg, PKConnSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
    public static PKConnSessionVO cache_stCurStatus = new PKConnSessionVO();
}
