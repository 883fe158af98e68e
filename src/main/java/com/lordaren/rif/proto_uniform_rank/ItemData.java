/*
 * Holds one rank entry as a key, a place and a value, encoded under tags 0, 1 and 2.
 * GetUpperItemRsp nests it as both upperItem and lowerItem.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ItemData extends JceStruct {
    public String itemKey = "";
    public long rankPlace = 0;
    public double value = 0.0d;

    public ItemData() {
    }
    public ItemData(String itemKey, long rankPlace, double value) {
        this.itemKey = itemKey;
        this.rankPlace = rankPlace;
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null key skips tag 0, while tags 1 and 2 are still written after it.
        String itemKey = this.itemKey;
        if (itemKey != null) {
            output.write(itemKey, 0);
        }
        output.write(this.rankPlace, 1);
        output.write(this.value, 2);
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.itemKey = input.readString(0, false);
        this.rankPlace = input.read(this.rankPlace, 1, false);
        this.value = input.read(this.value, 2, false);
    }
}
