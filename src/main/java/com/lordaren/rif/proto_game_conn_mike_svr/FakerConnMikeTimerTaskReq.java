/*
 * Two-field request, with the platform id at tag 0 and the connection id at tag 1, serialized by
 * readFrom and writeTo in that order. The id is left out of the output when null; the platform id
 * is always written.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeTimerTaskReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strConnMikeID = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strConnMikeID = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.write(strConnMikeID, 1);
        }
    }

    public FakerConnMikeTimerTaskReq() {
    }

    /**
     * Stores both values as given; passing a null id makes writeTo emit only tag 0.
     */
    public FakerConnMikeTimerTaskReq(int emPlatformId, String strConnMikeID) {
        this.emPlatformId = emPlatformId;
        this.strConnMikeID = strConnMikeID;
    }
}
