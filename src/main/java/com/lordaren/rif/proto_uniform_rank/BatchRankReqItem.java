/*
 * Identifies one ranked entry by rankKey, rankTime and itemKey under tags 0 to 2. It is the list
 * element of BatchGetRankItemReq and the reqKeys struct inside BatchRankRspItem, so its tags must
 * stay fixed for both uses.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchRankReqItem extends JceStruct {
    public String rankKey = "";
    public long rankTime = 0;
    public String itemKey = "";

    public BatchRankReqItem() {
    }

    public BatchRankReqItem(String rankKey, long rankTime, String itemKey) {
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankKey = jceInputStream.readString(0, false);
        this.rankTime = jceInputStream.read(this.rankTime, 1, false);
        this.itemKey = jceInputStream.readString(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two strings are each written only when non-null, while rankTime between them is
        // always written, so output may hold tag 1 alone.
        String rankKey = this.rankKey;
        if (rankKey != null) {
            jceOutputStream.write(rankKey, 0);
        }
        jceOutputStream.write(this.rankTime, 1);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            jceOutputStream.write(itemKey, 2);
        }
    }
}
