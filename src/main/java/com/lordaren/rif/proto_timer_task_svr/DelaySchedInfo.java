/*
 * Carries two long values for a delayed schedule and serializes them as JCE tags 0 and 1. readFrom
 * and writeTo must use the same tag for each field, since the tag, not field order, links each
 * value across the wire.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务-- 延迟调度配置
 */
public final class DelaySchedInfo extends JceStruct {
    public long lTodoTimestampMs = 0;
    public long lDelayMs = 0;

    public DelaySchedInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lTodoTimestampMs = jceInputStream.read(this.lTodoTimestampMs, 0, false);
        this.lDelayMs = jceInputStream.read(this.lDelayMs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitives are always written, so a zero value still appears on the wire.
        jceOutputStream.write(this.lTodoTimestampMs, 0);
        jceOutputStream.write(this.lDelayMs, 1);
    }

    public DelaySchedInfo(long lTodoTimestampMs, long lDelayMs) {
        this.lTodoTimestampMs = lTodoTimestampMs;
        this.lDelayMs = lDelayMs;
    }
}
