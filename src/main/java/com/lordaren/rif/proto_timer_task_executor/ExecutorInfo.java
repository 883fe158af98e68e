/*
 * Wraps a CallQzaInfo on tag 1 and a CallMsInfo on tag 2 under an integer ExecutorType on tag 0.
 * Each call struct is serialized through its own readFrom and writeTo, nested inside this one.
 * ExecutorType is always written, while either call struct is written only when non-null, so a
 * sender can fill just one of them.
 */
package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExecutorInfo extends JceStruct {
    public int ExecutorType;

    public CallQzaInfo stCallQzaInfo;

    public CallMsInfo stCallMsInfo;

    public static int cache_ExecutorType;

    public static CallQzaInfo cache_stCallQzaInfo;

    public static CallMsInfo cache_stCallMsInfo;

    public ExecutorInfo() {
        this.ExecutorType = 0;
        this.stCallQzaInfo = null;
        this.stCallMsInfo = null;
    }

    public ExecutorInfo(final int executorType, final CallQzaInfo stCallQzaInfo, final CallMsInfo stCallMsInfo) {
        this.ExecutorType = executorType;
        this.stCallQzaInfo = stCallQzaInfo;
        this.stCallMsInfo = stCallMsInfo;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The current ExecutorType is passed as the fallback value for when tag 0 is absent, so a
        // fresh instance keeps 0.
        this.ExecutorType = jceInputStream.read(this.ExecutorType, 0, false);
        this.stCallQzaInfo = (CallQzaInfo)jceInputStream.read(ExecutorInfo.cache_stCallQzaInfo, 1, false);
        this.stCallMsInfo = (CallMsInfo)jceInputStream.read(ExecutorInfo.cache_stCallMsInfo, 2, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ExecutorType, 0);
        if (this.stCallQzaInfo != null) {
            jceOutputStream.write(this.stCallQzaInfo, 1);
        }
        if (this.stCallMsInfo != null) {
            jceOutputStream.write(this.stCallMsInfo, 2);
        }
    }

    static {
        // Creating these templates loads CallQzaInfo and CallMsInfo, whose own static blocks in
        // turn build the nested RpcParam and MsParam templates.
        ExecutorInfo.cache_stCallQzaInfo = new CallQzaInfo();
        ExecutorInfo.cache_stCallMsInfo = new CallMsInfo();
    }
}
