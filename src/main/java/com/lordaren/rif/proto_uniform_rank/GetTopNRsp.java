/*
 * Serializes a top-N rank page reply as a tagged struct. writeTo emits rankId, the item list,
 * hasMore and pageSize under tags 0 to 3, and readFrom reads them back under the same tags in the
 * same order. The static one-element list is passed to the reader as the sample that sets the
 * decoded element type.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class GetTopNRsp extends JceStruct {
    /**
     * Shared by every instance and filled once in the static block with a single empty
     * TopNRankItem, so the reader knows what each list element is.
     */
    public static ArrayList<TopNRankItem> cache_rankItems;
    public long rankId = 0L;
    public ArrayList<TopNRankItem> rankItems = null;
    public boolean hasMore = true;
    public long pageSize = 0L;

    static {
        cache_rankItems = new ArrayList<>();
        TopNRankItem topNRankItem = new TopNRankItem();
        cache_rankItems.add(topNRankItem);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.rankId, 0);
        ArrayList<TopNRankItem> rankItems = this.rankItems;
        // A null list is left out of the output entirely, so a reader gets no tag 1 at all rather
        // than an empty list.
        if (rankItems != null) {
            output.write(rankItems, 1);
        }
        output.write(this.hasMore, 2);
        output.write(this.pageSize, 3);
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read passes the current field value as the default for a missing optional tag, so a
        // reply without tag 2 leaves hasMore at its initial true.
        this.rankId = input.read(this.rankId, 0, false);
        this.rankItems = (ArrayList) input.read(cache_rankItems, 1, false);
        this.hasMore = input.read(this.hasMore, 2, false);
        this.pageSize = input.read(this.pageSize, 3, false);
    }

    public GetTopNRsp(long rankId, ArrayList<TopNRankItem> rankItems, boolean hasMore,
            long pageSize) {
        this.rankId = rankId;
        this.rankItems = rankItems;
        this.hasMore = hasMore;
        this.pageSize = pageSize;
    }

    public GetTopNRsp() {
    }
}
