/*
 * Holds a begin time and an end time as two longs and writes both as JCE tags 0 and 1 on every
 * call. readFrom keeps the current value for any absent tag.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationPeriod extends JceStruct {
    public long uBeginTime;
    public long uEndTime;

    public OperationPeriod() {
        this.uBeginTime = 0L;
        this.uEndTime = 0L;
    }

    /**
     * Nothing checks that uBeginTime is at or below uEndTime, so any pair is accepted.
     */
    public OperationPeriod(long uBeginTime, long uEndTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBeginTime, 0);
        jceOutputStream.write(this.uEndTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 1, false);
    }
}
