/*
 * Requests one page of a ranking's top entries. Platform id, tab type and rank key pick the
 * ranking, pageSize and pageIndex pick the page, and rankTime, needDetail and reverse are the
 * remaining query fields. All eight fields travel under tags 0 to 7 in declaration order, and only
 * rankKey can be left out, when it is null. needDetail and reverse are longs on the wire, not
 * booleans, so any peer must read them as numbers.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTopNReq extends JceStruct
{
    public static int cache_emPlatformId;
    public static int cache_rankTabType;
    public int emPlatformId;
    public int rankTabType;
    public String rankKey;
    public long pageSize;
    public long pageIndex;
    public long rankTime;
    public long needDetail;
    public long reverse;

    public GetTopNReq() {
        this.emPlatformId = 0;
        this.rankTabType = 0;
        this.rankKey = "";
        this.pageSize = 0L;
        this.pageIndex = 0L;
        this.rankTime = 0L;
        this.needDetail = 0L;
        this.reverse = 0L;
    }

    /**
     * pageSize and pageIndex are taken without checks, so zero or negative values go out as given.
     */
    public GetTopNReq(final int emPlatformId, final int rankTabType, final String rankKey, final long pageSize, final long pageIndex, final long rankTime, final long needDetail, final long reverse) {
        this.emPlatformId = emPlatformId;
        this.rankTabType = rankTabType;
        this.rankKey = rankKey;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.rankTime = rankTime;
        this.needDetail = needDetail;
        this.reverse = reverse;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.rankTabType = jceInputStream.read(this.rankTabType, 1, false);
        this.rankKey = jceInputStream.readString(2, false);
        // Every long is read through the same overload, with its current value passed in as the
        // fallback for an absent tag.
        this.pageSize = jceInputStream.read(this.pageSize, 3, false);
        this.pageIndex = jceInputStream.read(this.pageIndex, 4, false);
        this.rankTime = jceInputStream.read(this.rankTime, 5, false);
        this.needDetail = jceInputStream.read(this.needDetail, 6, false);
        this.reverse = jceInputStream.read(this.reverse, 7, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Write order follows tags 0 to 7, and readFrom expects the same numbering. An added field
        // needs an unused tag so that older peers keep decoding the existing ones.
        jceOutputStream.write(this.emPlatformId, 0);
        jceOutputStream.write(this.rankTabType, 1);
        if (this.rankKey != null) {
            jceOutputStream.write(this.rankKey, 2);
        }
        jceOutputStream.write(this.pageSize, 3);
        jceOutputStream.write(this.pageIndex, 4);
        jceOutputStream.write(this.rankTime, 5);
        jceOutputStream.write(this.needDetail, 6);
        jceOutputStream.write(this.reverse, 7);
    }
}
