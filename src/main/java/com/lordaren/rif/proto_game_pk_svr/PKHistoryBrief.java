package com.lordaren.rif.proto_game_pk_svr;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Brief entry in a PK history. Tags 0 to 2 are mirrored exactly between writeTo and readFrom.
 */
public final class PKHistoryBrief extends JceStruct
{
    /**
     * This is never referenced in the shown code. The reader decodes emPKType as a plain int.
     */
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
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        jceOutputStream.j(this.lTs, 1);
        jceOutputStream.i(this.emPKType, 2);
    }

    public PKHistoryBrief(long lAnchorId, long lTs, int emPKType) {
        this.lAnchorId = lAnchorId;
        this.lTs = lTs;
        this.emPKType = emPKType;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.lTs = jceInputStream.f(this.lTs, 1, false);
        this.emPKType = jceInputStream.e(this.emPKType, 2, false);
    }
}
