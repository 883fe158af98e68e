/*
 * Describes a batch lookup of rank items against one rankId: the list of BatchRankReqItem keys, a
 * businessId string, a needRankPlace flag and uQueryAttr, under tags 0 to 4. Encoding skips the
 * list and the string when they are null and always writes the three primitives. Decoding reads
 * the same tags in the same order, using cache_items as the element template.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRankItemReq extends JceStruct {
    public static ArrayList<BatchRankReqItem> cache_items = new ArrayList<>();
    public long rankId = 0;
    public ArrayList<BatchRankReqItem> items = null;
    public String businessId = "";
    /**
     * This field starts as true, so a request from the no-argument constructor sends true at tag 3
     * unless the caller clears it.
     */
    public boolean needRankPlace = true;
    public long uQueryAttr = 0;

    static {
        cache_items.add(new BatchRankReqItem());
    }

    public BatchGetRankItemReq() {
    }

    public BatchGetRankItemReq(long rankId, ArrayList<BatchRankReqItem> items, String businessId, boolean needRankPlace, long uQueryAttr) {
        this.rankId = rankId;
        this.items = items;
        this.businessId = businessId;
        this.needRankPlace = needRankPlace;
        this.uQueryAttr = uQueryAttr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.items = (ArrayList) jceInputStream.read(cache_items, 1, false);
        // Unlike the numeric reads, readString is given no current value, so the "" initializer is
        // not offered as a fallback here.
        this.businessId = jceInputStream.readString(2, false);
        this.needRankPlace = jceInputStream.read(this.needRankPlace, 3, false);
        this.uQueryAttr = jceInputStream.read(this.uQueryAttr, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        ArrayList<BatchRankReqItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 1);
        }
        String businessId = this.businessId;
        // A null businessId drops tag 2 from the output, while an empty string is still written.
        if (businessId != null) {
            jceOutputStream.write(businessId, 2);
        }
        // Primitive fields have no null state and are written on every call, even when they are
        // false or 0.
        jceOutputStream.write(this.needRankPlace, 3);
        jceOutputStream.write(this.uQueryAttr, 4);
    }
}
