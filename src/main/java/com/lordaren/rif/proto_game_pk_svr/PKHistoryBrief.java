/*
 * Carries one brief history record as a JCE struct: an anchor id, a timestamp and a PK type code
 * under tags 0, 1 and 2. writeTo and readFrom use the same tags in the same order.
 */
package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PKHistoryBrief extends JceStruct
{
    public static int cache_emPKType;
    public long lAnchorId;
    public long lTs;
    public int emPKType;

    public PKHistoryBrief()
    {
        this.lAnchorId = 0L;
        this.lTs = 0L;
        this.emPKType = 0;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lAnchorId, 0);
        jceOutputStream.write(this.lTs, 1);
        jceOutputStream.write(this.emPKType, 2);
    }

    public PKHistoryBrief(long lAnchorId, long lTs, int emPKType) {
        this.lAnchorId = lAnchorId;
        this.lTs = lTs;
        this.emPKType = emPKType;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // All three tags are optional. Each read falls back to the current field value, so an
        // empty input leaves the constructor's zeros in place.
        this.lAnchorId = jceInputStream.read(this.lAnchorId, 0, false);
        this.lTs = jceInputStream.read(this.lTs, 1, false);
        this.emPKType = jceInputStream.read(this.emPKType, 2, false);
    }
}
