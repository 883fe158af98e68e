/*
 * Describes a fixed schedule as four numbers, a start and end pair of longs plus two ints, and
 * maps them to JCE tags 0 to 3. Reads mark each tag as optional, and writes emit all four fields
 * unconditionally, since none can be null.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务-- 固定调度配置
 */
public final class PeriodSchedInfo extends JceStruct {
    public long lStartTimestampMs = 0;
    public int iExecTotalCnt = 0;
    public long lEndTimestampMs = 0;
    public int iIntervalMs = 0;

    public PeriodSchedInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order, the same order writeTo emits them; a new field should
        // take the next free tag, 4, in both methods.
        this.lStartTimestampMs = jceInputStream.read(this.lStartTimestampMs, 0, false);
        this.iExecTotalCnt = jceInputStream.read(this.iExecTotalCnt, 1, false);
        this.lEndTimestampMs = jceInputStream.read(this.lEndTimestampMs, 2, false);
        this.iIntervalMs = jceInputStream.read(this.iIntervalMs, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lStartTimestampMs, 0);
        jceOutputStream.write(this.iExecTotalCnt, 1);
        jceOutputStream.write(this.lEndTimestampMs, 2);
        jceOutputStream.write(this.iIntervalMs, 3);
    }

    public PeriodSchedInfo(long lStartTimestampMs, int iExecTotalCnt, long lEndTimestampMs, int iIntervalMs) {
        this.lStartTimestampMs = lStartTimestampMs;
        this.iExecTotalCnt = iExecTotalCnt;
        this.lEndTimestampMs = lEndTimestampMs;
        this.iIntervalMs = iIntervalMs;
    }
}
