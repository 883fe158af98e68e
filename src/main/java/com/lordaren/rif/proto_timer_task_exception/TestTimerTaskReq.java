package com.lordaren.rif.proto_timer_task_exception;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Single-field request; the timestamp is tag 0 and stays 0 when the tag is absent on read.
 */
public final class TestTimerTaskReq extends JceStruct {
    public long lTodoTimestampMs = 0L;

    public TestTimerTaskReq() {

    }

    public TestTimerTaskReq(long lTodoTimestampMs) {
        this.lTodoTimestampMs = lTodoTimestampMs;
    }


    @Override
    public void readFrom(c_2 _is) {
        // The current value is passed as the default, so a missing tag keeps whatever the field
        // held before reading.
        this.lTodoTimestampMs = _is.f(this.lTodoTimestampMs, 0, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.lTodoTimestampMs, 0);
    }

}
