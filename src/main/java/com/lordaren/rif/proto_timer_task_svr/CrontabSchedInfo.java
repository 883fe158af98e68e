/*
 * Holds one crontab string for the scheduler and moves it to and from the JCE wire format under
 * tag 0, with the tag marked optional on read.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务-- crontab调度器配置
 */
public final class CrontabSchedInfo extends JceStruct {
    public String strCrontab = "";

    public CrontabSchedInfo() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strCrontab = this.strCrontab;
        // A null string is left off the stream entirely rather than written as an empty string.
        if (strCrontab != null) {
            jceOutputStream.write(strCrontab, 0);
        }
    }

    public CrontabSchedInfo(String strCrontab) {
        this.strCrontab = strCrontab;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strCrontab = jceInputStream.readString(0, false);
    }
}
