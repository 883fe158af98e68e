/*
 * Holds one result of a batch rank-item lookup: a long value, a list of SingleRankItem, the echoed
 * BatchRankReqItem keys, a rankPlace and a list of extra strings, under tags 0 to 4. readFrom uses
 * a separate static template for each of the three reference fields. writeTo always writes the two
 * longs and skips each reference field that is null.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchRankRspItem extends JceStruct {
    /**
     * These three static templates are shared by every instance and are read from, never filled,
     * during decoding.
     */
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public static BatchRankReqItem cache_reqKeys;
    public static ArrayList<String> cache_extraData;
    public long value = 0;
    public ArrayList<SingleRankItem> items = null;
    public BatchRankReqItem reqKeys = null;
    public long rankPlace = 0;
    public ArrayList<String> extraData = null;

    static {
        cache_items.add(new SingleRankItem());
        // A single struct template is enough for reqKeys, since it is one nested struct, not a
        // list.
        cache_reqKeys = new BatchRankReqItem();
        cache_extraData = new ArrayList<>();
        // The empty string only marks the list element type as String for tag 4.
        cache_extraData.add("");
    }

    public BatchRankRspItem() {
    }

    public BatchRankRspItem(long value, ArrayList<SingleRankItem> items, BatchRankReqItem reqKeys, long rankPlace, ArrayList<String> extraData) {
        this.value = value;
        this.items = items;
        this.reqKeys = reqKeys;
        this.rankPlace = rankPlace;
        this.extraData = extraData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.value = jceInputStream.read(this.value, 0, false);
        this.items = (ArrayList) jceInputStream.read(cache_items, 1, false);
        // The cast relies on the read call returning an object of the template's type, here
        // BatchRankReqItem.
        this.reqKeys = (BatchRankReqItem) jceInputStream.read(cache_reqKeys, 2, false);
        this.rankPlace = jceInputStream.read(this.rankPlace, 3, false);
        this.extraData = (ArrayList) jceInputStream.read(cache_extraData, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // value here is a long, while GetRankPlaceRsp carries its value as a double, so the two
        // reply types encode tag values differently.
        jceOutputStream.write(this.value, 0);
        ArrayList<SingleRankItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 1);
        }
        // Dropping reqKeys when it is null means a reader cannot match this entry to its request
        // through tag 2.
        BatchRankReqItem reqKeys = this.reqKeys;
        if (reqKeys != null) {
            jceOutputStream.write(reqKeys, 2);
        }
        jceOutputStream.write(this.rankPlace, 3);
        ArrayList<String> extraData = this.extraData;
        if (extraData != null) {
            jceOutputStream.write(extraData, 4);
        }
    }
}
