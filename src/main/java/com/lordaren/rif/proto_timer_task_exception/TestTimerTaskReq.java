/*
 * Carries one millisecond timestamp as a JCE struct on tag 0. writeTo always emits it, and
 * readFrom passes the field's current value as the default for an absent tag, so a fresh instance
 * keeps 0.
 */
package com.lordaren.rif.proto_timer_task_exception;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TestTimerTaskReq extends JceStruct {
    public long lTodoTimestampMs = 0L;

    public TestTimerTaskReq() {

    }

    public TestTimerTaskReq(long lTodoTimestampMs) {
        this.lTodoTimestampMs = lTodoTimestampMs;
    }


    @Override
    public void readFrom(JceInputStream _is) {
        this.lTodoTimestampMs = _is.read(this.lTodoTimestampMs, 0, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lTodoTimestampMs, 0);
    }

}
