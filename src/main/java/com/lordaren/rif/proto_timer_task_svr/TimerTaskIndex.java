/*
 * Indexes a task by topic and task id strings plus two long values, serialized on JCE tags 0, 1, 2
 * and 4; tag 3 is not used by this struct. Strings are omitted on write when null, while the two
 * longs are always written.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--任务索引
 */
public final class TimerTaskIndex extends JceStruct {
    public String strTopic = "";
    public String strTaskId = "";
    public long lTodoTimestampMs = 0;
    public long lExecCnt = 0;

    public TimerTaskIndex() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
        this.lTodoTimestampMs = jceInputStream.read(this.lTodoTimestampMs, 2, false);
        // lExecCnt sits on tag 4 in both readFrom and writeTo; any peer encoding this struct must
        // use tag 4, not 3, for the value to land in this field.
        this.lExecCnt = jceInputStream.read(this.lExecCnt, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTopic = this.strTopic;
        if (strTopic != null) {
            jceOutputStream.write(strTopic, 0);
        }
        String strTaskId = this.strTaskId;
        if (strTaskId != null) {
            jceOutputStream.write(strTaskId, 1);
        }
        jceOutputStream.write(this.lTodoTimestampMs, 2);
        jceOutputStream.write(this.lExecCnt, 4);
    }

    public TimerTaskIndex(String strTopic, String strTaskId, long lTodoTimestampMs, long lExecCnt) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
        this.lTodoTimestampMs = lTodoTimestampMs;
        this.lExecCnt = lExecCnt;
    }
}
