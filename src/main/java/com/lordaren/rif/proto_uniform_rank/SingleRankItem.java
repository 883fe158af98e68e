/*
 * Encodes a single ranked value with its update time and data type under tags 0, 1 and 2. Having
 * no reference fields, writeTo always emits all three tags and readFrom needs no sample objects.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SingleRankItem extends JceStruct {
    public long updateTime = 0;
    public long dataType = 0;
    public double value = 0.0d;

    public SingleRankItem() {
    }
    public SingleRankItem(long updateTime, long dataType, double value) {
        this.updateTime = updateTime;
        this.dataType = dataType;
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.updateTime, 0);
        output.write(this.dataType, 1);
        output.write(this.value, 2);
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each missing tag keeps the field's current value, so reusing an instance for a second
        // read can carry values over from the first.
        this.updateTime = input.read(this.updateTime, 0, false);
        this.dataType = input.read(this.dataType, 1, false);
        this.value = input.read(this.value, 2, false);
    }
}
