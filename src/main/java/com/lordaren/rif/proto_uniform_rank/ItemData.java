package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * One ranked entry; written and read with the same tags 0 to 2.
 */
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
    public void writeTo(d_2 output) {
        String itemKey = this.itemKey;
        // A null key is not written, so a round trip can turn "" into null only if it was null to
        // begin with.
        if (itemKey != null) {
            output.m(itemKey, 0);
        }
        output.j(this.rankPlace, 1);
        output.g(this.value, 2);
    }

    @Override
    public void readFrom(c_2 input) {
        this.itemKey = input.y(0, false);
        this.rankPlace = input.f(this.rankPlace, 1, false);
        this.value = input.c(this.value, 2, false);
    }
}
