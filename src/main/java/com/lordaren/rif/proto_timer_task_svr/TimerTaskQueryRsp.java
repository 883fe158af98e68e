/*
 * Answers a task lookup with an existence flag on tag 0 and the task's schedule and executor
 * configs on tags 1 and 2. The two nested configs are written only when set, so a reply with
 * bExist false and no configs carries just tag 0.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_timer_task_executor.ExecutorInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 任务--查询应答
 */
public final class TimerTaskQueryRsp extends JceStruct {
    public static SchedInfo cache_stSchedInfo = new SchedInfo();
    public static ExecutorInfo cache_stExecutorInfo = new ExecutorInfo();
    /**
     * Starts as true, so a reply built with the no-argument constructor reports the task as
     * existing until the flag is set otherwise.
     */
    public boolean bExist = true;
    public SchedInfo stSchedInfo = null;
    public ExecutorInfo stExecutorInfo = null;

    public TimerTaskQueryRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bExist = jceInputStream.read(this.bExist, 0, false);
        this.stSchedInfo = (SchedInfo) jceInputStream.read(cache_stSchedInfo, 1, false);
        this.stExecutorInfo = (ExecutorInfo) jceInputStream.read(cache_stExecutorInfo, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The flag is written unconditionally, false included.
        jceOutputStream.write(this.bExist, 0);
        SchedInfo schedInfo = this.stSchedInfo;
        if (schedInfo != null) {
            jceOutputStream.write(schedInfo, 1);
        }
        ExecutorInfo executorInfo = this.stExecutorInfo;
        if (executorInfo != null) {
            jceOutputStream.write(executorInfo, 2);
        }
    }

    public TimerTaskQueryRsp(boolean bExist, SchedInfo schedInfo, ExecutorInfo executorInfo) {
        this.bExist = bExist;
        this.stSchedInfo = schedInfo;
        this.stExecutorInfo = executorInfo;
    }
}
