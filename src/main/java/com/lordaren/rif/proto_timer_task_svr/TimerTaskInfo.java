/*
 * Holds the full record of a timer task: identifying strings (topic, task id, broker id, hold id),
 * the nested schedule and executor configs, and int and long state values, mapped to JCE tags 0
 * through 10. writeTo emits fields in tag order and skips any null string or nested struct, while
 * every int and long is always written. readFrom reads the same tags in the same order, each
 * marked optional, and uses the static cache instances to give the reader the nested struct types.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_timer_task_executor.ExecutorInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--完整配置
 */
public final class TimerTaskInfo extends JceStruct {
    /**
     * Static prototypes shared by all instances; readFrom passes them to the reader as the
     * expected types for tags 3 and 4.
     */
    public static SchedInfo cache_stSchedInfo = new SchedInfo();
    public static ExecutorInfo cache_stExecutorInfo = new ExecutorInfo();
    public String strTopic = "";
    public String strTaskId = "";
    public String strBrokerId = "";
    public SchedInfo stSchedInfo = null;
    public ExecutorInfo stExecutorInfo = null;
    public int iStatus = 0;
    public String strHoldId = "";
    public long lTodoTimestampMs = 0;
    public int iCurrRetryCnt = 0;
    public long lCurrExecCnt = 0;
    public int iVersion = 0;

    public TimerTaskInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
        this.strBrokerId = jceInputStream.readString(2, false);
        // The cast expects the reader to hand back a SchedInfo; any other type would raise
        // ClassCastException here.
        this.stSchedInfo = (SchedInfo) jceInputStream.read(cache_stSchedInfo, 3, false);
        this.stExecutorInfo = (ExecutorInfo) jceInputStream.read(cache_stExecutorInfo, 4, false);
        this.iStatus = jceInputStream.read(this.iStatus, 5, false);
        this.strHoldId = jceInputStream.readString(6, false);
        this.lTodoTimestampMs = jceInputStream.read(this.lTodoTimestampMs, 7, false);
        this.iCurrRetryCnt = jceInputStream.read(this.iCurrRetryCnt, 8, false);
        this.lCurrExecCnt = jceInputStream.read(this.lCurrExecCnt, 9, false);
        this.iVersion = jceInputStream.read(this.iVersion, 10, false);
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
        String strBrokerId = this.strBrokerId;
        if (strBrokerId != null) {
            jceOutputStream.write(strBrokerId, 2);
        }
        SchedInfo schedInfo = this.stSchedInfo;
        if (schedInfo != null) {
            jceOutputStream.write(schedInfo, 3);
        }
        ExecutorInfo executorInfo = this.stExecutorInfo;
        if (executorInfo != null) {
            jceOutputStream.write(executorInfo, 4);
        }
        // iStatus and the later numeric fields sit between and after optional strings, so tag
        // numbers, not positions in the stream, keep them aligned with readFrom.
        jceOutputStream.write(this.iStatus, 5);
        String strHoldId = this.strHoldId;
        if (strHoldId != null) {
            jceOutputStream.write(strHoldId, 6);
        }
        jceOutputStream.write(this.lTodoTimestampMs, 7);
        jceOutputStream.write(this.iCurrRetryCnt, 8);
        jceOutputStream.write(this.lCurrExecCnt, 9);
        jceOutputStream.write(this.iVersion, 10);
    }

    /**
     * Stores the given references as they are, so the nested SchedInfo and ExecutorInfo stay
     * shared with the caller.
     */
    public TimerTaskInfo(String strTopic, String strTaskId, String strBrokerId, SchedInfo schedInfo, ExecutorInfo executorInfo, int iStatus, String strHoldId, long lTodoTimestampMs, int iCurrRetryCnt, long lCurrExecCnt, int iVersion) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
        this.strBrokerId = strBrokerId;
        this.stSchedInfo = schedInfo;
        this.stExecutorInfo = executorInfo;
        this.iStatus = iStatus;
        this.strHoldId = strHoldId;
        this.lTodoTimestampMs = lTodoTimestampMs;
        this.iCurrRetryCnt = iCurrRetryCnt;
        this.lCurrExecCnt = lCurrExecCnt;
        this.iVersion = iVersion;
    }
}
