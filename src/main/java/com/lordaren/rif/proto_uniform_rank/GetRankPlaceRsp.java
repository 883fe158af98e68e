/*
 * Carries the answer to a rank-place query: rankId, rankPlace and a double value under tags 0 to
 * 2, then a SingleRankItem list at tag 3 and an extra-data string list at tag 4. The lists are
 * decoded through static one-element templates and are written only when non-null, while the three
 * numeric fields are always written.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRankPlaceRsp extends JceStruct {
    public static ArrayList<SingleRankItem> cache_items = new ArrayList<>();
    public static ArrayList<String> cache_extraData;
    public long rankId = 0;
    public long rankPlace = 0;
    /**
     * Unlike BatchRankRspItem, this reply uses a double for value.
     */
    public double value = 0.0d;
    public ArrayList<SingleRankItem> items = null;
    public ArrayList<String> extraData = null;

    static {
        // Each template list holds one sample element: a default SingleRankItem for tag 3 and an
        // empty string for tag 4.
        cache_items.add(new SingleRankItem());
        cache_extraData = new ArrayList<>();
        cache_extraData.add("");
    }

    public GetRankPlaceRsp() {
    }

    public GetRankPlaceRsp(long rankId, long rankPlace, double value, ArrayList<SingleRankItem> items, ArrayList<String> extraData) {
        this.rankId = rankId;
        this.rankPlace = rankPlace;
        this.value = value;
        this.items = items;
        this.extraData = extraData;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankPlace = jceInputStream.read(this.rankPlace, 1, false);
        // The double read passes the current value, 0.0 after default construction, as its
        // fallback for an absent optional tag.
        this.value = jceInputStream.read(this.value, 2, false);
        this.items = (ArrayList) jceInputStream.read(cache_items, 3, false);
        this.extraData = (ArrayList) jceInputStream.read(cache_extraData, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        jceOutputStream.write(this.rankPlace, 1);
        // Numeric fields have no null state, so a default-built reply still emits tags 0, 1 and 2
        // with zeros.
        jceOutputStream.write(this.value, 2);
        ArrayList<SingleRankItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 3);
        }
        ArrayList<String> extraData = this.extraData;
        if (extraData != null) {
            jceOutputStream.write(extraData, 4);
        }
    }
}
