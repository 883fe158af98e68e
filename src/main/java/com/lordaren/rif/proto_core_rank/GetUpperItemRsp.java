/*
 * Returns a place and a value for one item, plus two optional ItemData structs, upperItem and
 * lowerItem, under tags 0 to 3. The place and value are always written, and each struct only when
 * it is non-null.
 */
package com.lordaren.rif.proto_core_rank;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_uniform_rank.ItemData;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUpperItemRsp extends JceStruct
{
    /**
     * Unlike the list samples in the other files, these prototypes are single struct instances
     * created at declaration. The reader uses them to know it must decode an ItemData at tags 2
     * and 3.
     */
    public static ItemData cache_upperItem = new ItemData();
    public static ItemData cache_lowerItem = new ItemData();
    public long rankPlace;
    public double value;
    public ItemData upperItem;
    public ItemData lowerItem;

    public GetUpperItemRsp() {
        this.rankPlace = 0L;
        this.value = 0.0;
        // Both items start null, so writeTo omits tags 2 and 3 until a caller fills them.
        this.upperItem = null;
        this.lowerItem = null;
    }

    public GetUpperItemRsp(final long rankPlace, final double value, final ItemData upperItem, final ItemData lowerItem) {
        this.rankPlace = rankPlace;
        this.value = value;
        this.upperItem = upperItem;
        this.lowerItem = lowerItem;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.rankPlace = jceInputStream.read(this.rankPlace, 0, false);
        this.value = jceInputStream.read(this.value, 1, false);
        this.upperItem = (ItemData)jceInputStream.read(GetUpperItemRsp.cache_upperItem, 2, false);
        this.lowerItem = (ItemData)jceInputStream.read(GetUpperItemRsp.cache_lowerItem, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankPlace, 0);
        jceOutputStream.write(this.value, 1);
        if (this.upperItem != null) {
            jceOutputStream.write(this.upperItem, 2);
        }
        if (this.lowerItem != null) {
            jceOutputStream.write(this.lowerItem, 3);
        }
    }
}
