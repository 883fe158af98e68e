/*
 * Registers a task with topic and task id strings on tags 0 and 1, then the schedule config on tag
 * 2 and the executor config on tag 3. Each field is skipped on write when null and read as
 * optional, so a request without an executor config still encodes.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_timer_task_executor.ExecutorInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--注册请求
 */
public final class TimerTaskRegisterReq extends JceStruct {
    /**
     * Static prototypes shared across all instances and handed to the reader in readFrom as the
     * types expected under tags 2 and 3.
     */
    public static SchedInfo cache_stSchedInfo = new SchedInfo();
    public static ExecutorInfo cache_stExecutorInfo = new ExecutorInfo();
    public String strTopic = "";
    public String strTaskId = "";
    public SchedInfo stSchedInfo = null;
    public ExecutorInfo stExecutorInfo = null;

    public TimerTaskRegisterReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
        // These tags differ from TimerTaskInfo, where the same configs sit on tags 3 and 4, so the
        // bytes of one struct do not line up with the fields of the other.
        this.stSchedInfo = (SchedInfo) jceInputStream.read(cache_stSchedInfo, 2, false);
        this.stExecutorInfo = (ExecutorInfo) jceInputStream.read(cache_stExecutorInfo, 3, false);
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
        SchedInfo schedInfo = this.stSchedInfo;
        if (schedInfo != null) {
            jceOutputStream.write(schedInfo, 2);
        }
        ExecutorInfo executorInfo = this.stExecutorInfo;
        if (executorInfo != null) {
            jceOutputStream.write(executorInfo, 3);
        }
    }

    public TimerTaskRegisterReq(String strTopic, String strTaskId, SchedInfo schedInfo, ExecutorInfo executorInfo) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
        this.stSchedInfo = schedInfo;
        this.stExecutorInfo = executorInfo;
    }
}
