package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Fixed three-field record with no nullable members, so every tag is always written.
 */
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
    public void writeTo(d_2 output) {
        output.j(this.updateTime, 0);
        output.j(this.dataType, 1);
        output.g(this.value, 2);
    }

    @Override
    public void readFrom(c_2 input) {
        // Absent tags keep the current field values, so a fresh object reads as zeros.
        this.updateTime = input.f(this.updateTime, 0, false);
        this.dataType = input.f(this.dataType, 1, false);
        this.value = input.c(this.value, 2, false);
    }
}
