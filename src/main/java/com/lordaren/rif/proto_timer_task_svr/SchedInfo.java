/*
 * Wraps a schedule: an int type code on tag 0 plus up to three nested configs, delay, period and
 * crontab, on tags 1, 2 and 3. Nested configs are written only when non-null, so an instance with
 * just stDelaySchedInfo set produces tags 0 and 1 and nothing else. Nothing in this class checks
 * that SchedType agrees with which nested config is present.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--调度器配置
 */
public final class SchedInfo extends JceStruct {
    public static int cache_SchedType;
    /**
     * These static prototype instances are shared by every SchedInfo and passed to the reader on
     * each readFrom to tell it which struct type sits under each tag.
     */
    public static DelaySchedInfo cache_stDelaySchedInfo = new DelaySchedInfo();
    public static PeriodSchedInfo cache_stPeriodSchedInfo = new PeriodSchedInfo();
    public static CrontabSchedInfo cache_stCrontabSchedInfo = new CrontabSchedInfo();
    public int SchedType = 0;
    public DelaySchedInfo stDelaySchedInfo = null;
    public PeriodSchedInfo stPeriodSchedInfo = null;
    public CrontabSchedInfo stCrontabSchedInfo = null;

    public SchedInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.SchedType = jceInputStream.read(this.SchedType, 0, false);
        this.stDelaySchedInfo = (DelaySchedInfo) jceInputStream.read(cache_stDelaySchedInfo, 1, false);
        this.stPeriodSchedInfo = (PeriodSchedInfo) jceInputStream.read(cache_stPeriodSchedInfo, 2, false);
        this.stCrontabSchedInfo = (CrontabSchedInfo) jceInputStream.read(cache_stCrontabSchedInfo, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // SchedType is a primitive, so it is always written, even when it is 0.
        jceOutputStream.write(this.SchedType, 0);
        DelaySchedInfo delaySchedInfo = this.stDelaySchedInfo;
        if (delaySchedInfo != null) {
            jceOutputStream.write(delaySchedInfo, 1);
        }
        PeriodSchedInfo periodSchedInfo = this.stPeriodSchedInfo;
        if (periodSchedInfo != null) {
            jceOutputStream.write(periodSchedInfo, 2);
        }
        CrontabSchedInfo crontabSchedInfo = this.stCrontabSchedInfo;
        if (crontabSchedInfo != null) {
            jceOutputStream.write(crontabSchedInfo, 3);
        }
    }

    public SchedInfo(int schedType, DelaySchedInfo delaySchedInfo, PeriodSchedInfo periodSchedInfo, CrontabSchedInfo crontabSchedInfo) {
        this.SchedType = schedType;
        this.stDelaySchedInfo = delaySchedInfo;
        this.stPeriodSchedInfo = periodSchedInfo;
        this.stCrontabSchedInfo = crontabSchedInfo;
    }
}
