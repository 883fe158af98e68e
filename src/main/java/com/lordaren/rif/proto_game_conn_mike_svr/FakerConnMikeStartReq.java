/*
 * Request carrying a platform id, a connection id, two anchors and a begin timestamp, serialized
 * under tags 0 to 4 in the same order by readFrom and writeTo. The anchors are nested as
 * ConnMikeAnchorInfo under tags 2 and 3, each read through its own static prototype.
 */
package com.lordaren.rif.proto_game_conn_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FakerConnMikeStartReq extends JceStruct {
    public static int cache_emPlatformId;
    public static ConnMikeAnchorInfo cache_stAnchor1 = new ConnMikeAnchorInfo();
    public static ConnMikeAnchorInfo cache_stAnchor2 = new ConnMikeAnchorInfo();
    public int emPlatformId = 0;
    public String strConnMikeID = "";
    public ConnMikeAnchorInfo stAnchor1 = null;
    public ConnMikeAnchorInfo stAnchor2 = null;
    public long lConnMikeBeginTs = 0;

    /**
     * Every tag is read as optional. The anchors sit under tags 2 and 3 here, not the 3 and 4 that
     * ConnMikeSessionDO uses, so the two layouts cannot be decoded as each other.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strConnMikeID = jceInputStream.readString(1, false);
        this.stAnchor1 = (ConnMikeAnchorInfo) jceInputStream.read(cache_stAnchor1, 2, false);
        this.stAnchor2 = (ConnMikeAnchorInfo) jceInputStream.read(cache_stAnchor2, 3, false);
        this.lConnMikeBeginTs = jceInputStream.read(this.lConnMikeBeginTs, 4, false);
    }

    /**
     * Only the id string and the two anchors can be omitted, and only when null; the platform id
     * and the begin timestamp are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.write(strConnMikeID, 1);
        }
        ConnMikeAnchorInfo stAnchor1 = this.stAnchor1;
        if (stAnchor1 != null) {
            jceOutputStream.write(stAnchor1, 2);
        }
        ConnMikeAnchorInfo stAnchor2 = this.stAnchor2;
        if (stAnchor2 != null) {
            jceOutputStream.write(stAnchor2, 3);
        }
        jceOutputStream.write(this.lConnMikeBeginTs, 4);
    }

    public FakerConnMikeStartReq() {
    }

    public FakerConnMikeStartReq(int emPlatformId, String strConnMikeID, ConnMikeAnchorInfo stAnchor1, ConnMikeAnchorInfo stAnchor2, long lConnMikeBeginTs) {
        this.emPlatformId = emPlatformId;
        this.strConnMikeID = strConnMikeID;
        this.stAnchor1 = stAnchor1;
        this.stAnchor2 = stAnchor2;
        this.lConnMikeBeginTs = lConnMikeBeginTs;
    }
}
