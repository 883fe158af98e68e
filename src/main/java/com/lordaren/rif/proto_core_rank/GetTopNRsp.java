/*
 * Carries one page of top-N results: a list of proto_uniform_rank.TopNRankItem, a has-more flag
 * and the page size, under tags 0, 1 and 2. The list is optional on the wire, while the flag and
 * page size are always written.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTopNRsp extends JceStruct
{
    /**
     * The element type is the TopNRankItem from proto_uniform_rank, named in full, not the
     * same-named class in this package. Swapping them would change what tag 0 decodes into.
     */
    public static ArrayList<com.lordaren.rif.proto_uniform_rank.TopNRankItem> cache_vecRank;
    public ArrayList<com.lordaren.rif.proto_uniform_rank.TopNRankItem> vecRank;
    public boolean bHasMore;
    public long pageSize;

    public GetTopNRsp() {
        this.vecRank = null;
        // bHasMore starts true, not false, and that is the value passed as the fallback when tag 1
        // is read.
        this.bHasMore = true;
        this.pageSize = 0L;
    }

    public GetTopNRsp(final ArrayList<com.lordaren.rif.proto_uniform_rank.TopNRankItem> vecRank, final boolean bHasMore, final long pageSize) {
        this.vecRank = vecRank;
        this.bHasMore = bHasMore;
        this.pageSize = pageSize;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vecRank = (ArrayList)jceInputStream.read(GetTopNRsp.cache_vecRank, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.pageSize = jceInputStream.read(this.pageSize, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vecRank != null) {
            jceOutputStream.write(this.vecRank, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        jceOutputStream.write(this.pageSize, 2);
    }
    
    static {
        GetTopNRsp.cache_vecRank = new ArrayList<com.lordaren.rif.proto_uniform_rank.TopNRankItem>();
        GetTopNRsp.cache_vecRank.add(new com.lordaren.rif.proto_uniform_rank.TopNRankItem());
    }
}
