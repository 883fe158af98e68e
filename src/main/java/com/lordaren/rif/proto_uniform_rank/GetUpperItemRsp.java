/*
 * Encodes a reply that pairs a rank place and value with two nested ItemData entries, under tags 0
 * to 3. The static ItemData samples let readFrom decode tags 2 and 3 as that struct type, and the
 * decoded objects replace the fields.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUpperItemRsp extends JceStruct {
    /**
     * Sample instances, built in the static block below and shared by all instances, that readFrom
     * passes to the reader.
     */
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
    public void writeTo(JceOutputStream output) {
        output.write(this.rankPlace, 0);
        output.write(this.value, 1);
        // Either nested item may be null and is then omitted, so readers must treat tags 2 and 3
        // as optional.
        ItemData upperItem = this.upperItem;
        if (upperItem != null) {
            output.write(upperItem, 2);
        }
        ItemData lowerItem = this.lowerItem;
        if (lowerItem != null) {
            output.write(lowerItem, 3);
        }
    }

    static {
        cache_upperItem = new ItemData();
        cache_lowerItem = new ItemData();
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.rankPlace = input.read(this.rankPlace, 0, false);
        this.value = input.read(this.value, 1, false);
        // The cast holds because the sample handed to the reader is an ItemData.
        this.upperItem = (ItemData) input.read(cache_upperItem, 2, false);
        this.lowerItem = (ItemData) input.read(cache_lowerItem, 3, false);
    }
}
