/*
 * Returns a rank query result: a rank id, a place, a double value and a list of SingleRankItem
 * entries, under tags 0 to 3. The three scalars are always written, and the list only when it is
 * non-null.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_uniform_rank.SingleRankItem;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRankPlaceRsp extends JceStruct
{
    public static ArrayList<SingleRankItem> cache_items;
    public long rankId;
    public long rankPlace;
    public double value;
    public ArrayList<SingleRankItem> items;

    public GetRankPlaceRsp() {
        this.rankId = 0L;
        this.rankPlace = 0L;
        this.value = 0.0;
        this.items = null;
    }

    public GetRankPlaceRsp(final long rankId, final long rankPlace, final double value, final ArrayList<SingleRankItem> items) {
        this.rankId = rankId;
        this.rankPlace = rankPlace;
        this.value = value;
        this.items = items;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankPlace = jceInputStream.read(this.rankPlace, 1, false);
        // The field's double type selects the double read overload, matching the double write
        // under tag 2.
        this.value = jceInputStream.read(this.value, 2, false);
        // The static list with one default SingleRankItem gives the reader the element type to
        // build for tag 3. Every read shares it, so changing its element would change how tag 3
        // decodes.
        this.items = (ArrayList)jceInputStream.read(GetRankPlaceRsp.cache_items, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        jceOutputStream.write(this.rankPlace, 1);
        jceOutputStream.write(this.value, 2);
        // A null list omits tag 3 entirely. An empty list is still written.
        if (this.items != null) {
            jceOutputStream.write(this.items, 3);
        }
    }
    
    static {
        GetRankPlaceRsp.cache_items = new ArrayList<SingleRankItem>();
        GetRankPlaceRsp.cache_items.add(new SingleRankItem());
    }
}
