/*
 * Holds the top-N result for one rankKey: a list of TopNRankItem, a hasMore flag and a pageSize,
 * under tags 0 to 3. It is decoded as each element of BatchGetTopNRsp.items. rankKey and rankItems
 * are skipped on output when null, and the flag and size are always written.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTopNRspItem extends JceStruct {
    public static ArrayList<TopNRankItem> cache_rankItems = new ArrayList<>();
    public String rankKey = "";
    public ArrayList<TopNRankItem> rankItems = null;
    /**
     * hasMore starts as true, so an item built with the no-argument constructor reports true at
     * tag 2 unless it is set otherwise.
     */
    public boolean hasMore = true;
    public long pageSize = 0;

    static {
        // The sample TopNRankItem is only a type template for decoding tag 1's elements.
        cache_rankItems.add(new TopNRankItem());
    }

    public BatchGetTopNRspItem() {
    }

    public BatchGetTopNRspItem(String rankKey, ArrayList<TopNRankItem> rankItems, boolean hasMore, long pageSize) {
        this.rankKey = rankKey;
        this.rankItems = rankItems;
        this.hasMore = hasMore;
        this.pageSize = pageSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankKey = jceInputStream.readString(0, false);
        // The flag and size reads pass the current values as fallbacks, so the field initializers
        // true and 0 are what they start from.
        this.rankItems = (ArrayList) jceInputStream.read(cache_rankItems, 1, false);
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
        this.pageSize = jceInputStream.read(this.pageSize, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String rankKey = this.rankKey;
        if (rankKey != null) {
            jceOutputStream.write(rankKey, 0);
        }
        ArrayList<TopNRankItem> rankItems = this.rankItems;
        if (rankItems != null) {
            jceOutputStream.write(rankItems, 1);
        }
        // hasMore and pageSize are written on every call, even at their defaults.
        jceOutputStream.write(this.hasMore, 2);
        jceOutputStream.write(this.pageSize, 3);
    }
}
