package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Response carrying a rank place, its value and the neighbouring items; tags 0 to 3.
 */
public final class GetUpperItemRsp extends JceStruct {
    public static ItemData cache_lowerItem;
    public static ItemData cache_upperItem;
    public long rankPlace = 0;
    public double value = 0.0d;
    public ItemData upperItem = null;
    public ItemData lowerItem = null;

    public GetUpperItemRsp() {
    }
    public GetUpperItemRsp(long rankPlace, double value, ItemData upperItem, ItemData lowerItem) {
        this.rankPlace = rankPlace;
        this.value = value;
        this.upperItem = upperItem;
        this.lowerItem = lowerItem;
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.rankPlace, 0);
        output.g(this.value, 1);
        ItemData upperItem = this.upperItem;
        // Absent neighbours are omitted from the stream and come back as null on read.
        if (upperItem != null) {
            output.k(upperItem, 2);
        }
        ItemData lowerItem = this.lowerItem;
        if (lowerItem != null) {
            output.k(lowerItem, 3);
        }
    }

    static {
        // Shared prototypes used only to tell readFrom which struct type to build for tags 2 and
        // 3.
        cache_upperItem = new ItemData();
        cache_lowerItem = new ItemData();
    }

    @Override
    public void readFrom(c_2 input) {
        this.rankPlace = input.f(this.rankPlace, 0, false);
        this.value = input.c(this.value, 1, false);
        this.upperItem = (ItemData) input.g(cache_upperItem, 2, false);
        this.lowerItem = (ItemData) input.g(cache_lowerItem, 3, false);
    }
}
