/*
 * Response pairing strMsg on tag 0 with a nested PKConnSessionVO on tag 1. writeTo drops whichever
 * of the two is null, and readFrom reads both tags in ascending order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKCancelRsp extends JceStruct {
    public String strMsg;
    public PKConnSessionVO stCurStatus;
    /**
     * With stCurStatus null by default, a fresh instance serializes to tag 0 alone.
     */
    public PKCancelRsp() {
        this.strMsg = "";
        this.stCurStatus = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        // The nested status is read through the shared static cache_stCurStatus template.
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

    public PKCancelRsp(String strMsg, PKConnSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
    public static PKConnSessionVO cache_stCurStatus = new PKConnSessionVO();
}
