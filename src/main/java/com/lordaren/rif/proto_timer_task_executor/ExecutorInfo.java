package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * ExecutorType is always written, while the two call infos are written only when set, so either or
 * both may be null after reading.
 */
public final class ExecutorInfo extends JceStruct {
    public int ExecutorType;

    public CallQzaInfo stCallQzaInfo;

    public CallMsInfo stCallMsInfo;

    /**
     * cache_ExecutorType is never assigned in the static block and is not used by readFrom.
     */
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
    public void readFrom(final c_2 jceInputStream) {
        // The current ExecutorType serves as the default, so an absent tag 0 keeps the previous
        // value.
        this.ExecutorType = jceInputStream.e(this.ExecutorType, 0, false);
        this.stCallQzaInfo = (CallQzaInfo)jceInputStream.g(ExecutorInfo.cache_stCallQzaInfo, 1, false);
        this.stCallMsInfo = (CallMsInfo)jceInputStream.g(ExecutorInfo.cache_stCallMsInfo, 2, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        jceOutputStream.i(this.ExecutorType, 0);
        // Tags 1 and 2 are written independently, so nothing here stops both call infos being
        // present at once.
        if (this.stCallQzaInfo != null) {
            jceOutputStream.k(this.stCallQzaInfo, 1);
        }
        if (this.stCallMsInfo != null) {
            jceOutputStream.k(this.stCallMsInfo, 2);
        }
    }

    static {
        ExecutorInfo.cache_stCallQzaInfo = new CallQzaInfo();
        ExecutorInfo.cache_stCallMsInfo = new CallMsInfo();
    }
}
