/*
 * Response carrying strMsg on tag 0 and a nested PKConnSessionVO on tag 1. Each is written only
 * when non-null and read back in ascending tag order.
 */
package com.lordaren.rif.proto_game_pk_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKMatchBeginRsp extends JceStruct {
    public String strMsg;
    public PKConnSessionVO stCurStatus;
    /**
     * A default instance has an empty message and no status, so writeTo emits tag 0 alone.
     */
    public PKMatchBeginRsp() {
        this.strMsg = "";
        this.stCurStatus = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strMsg = jceInputStream.readString(0, false);
        // The status struct is read using the shared static cache_stCurStatus as its template.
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

    public PKMatchBeginRsp(String strMsg, PKConnSessionVO stCurStatus) {
        this.strMsg = strMsg;
        this.stCurStatus = stCurStatus;
    }
    public static PKConnSessionVO cache_stCurStatus = new PKConnSessionVO();
}
