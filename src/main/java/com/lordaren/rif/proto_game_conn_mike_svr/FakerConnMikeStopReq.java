/*
 * Request carrying a platform id, a connection id and an end timestamp under tags 0 to 2,
 * converted to and from the tagged stream by readFrom and writeTo. Only the id string is optional
 * on output, and when it is null, tag 1 is left out.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeStopReq extends JceStruct {
    public static int cache_emPlatformId;
    public int emPlatformId = 0;
    public String strConnMikeID = "";
    public long lConnMikeEndTs = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strConnMikeID = jceInputStream.readString(1, false);
        this.lConnMikeEndTs = jceInputStream.read(this.lConnMikeEndTs, 2, false);
    }

    /**
     * The platform id and the end timestamp always appear; tag 1 is the only tag that may be
     * missing.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.write(strConnMikeID, 1);
        }
        jceOutputStream.write(this.lConnMikeEndTs, 2);
    }

    public FakerConnMikeStopReq() {
    }

    public FakerConnMikeStopReq(int emPlatformId, String strConnMikeID, long lConnMikeEndTs) {
        this.emPlatformId = emPlatformId;
        this.strConnMikeID = strConnMikeID;
        this.lConnMikeEndTs = lConnMikeEndTs;
    }
}
