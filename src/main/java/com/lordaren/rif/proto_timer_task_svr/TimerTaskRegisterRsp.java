/*
 * Returns the task id for a registration as a single string on JCE tag 0, optional on read and
 * left out on write when null.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--注册应答
 */
public final class TimerTaskRegisterRsp extends JceStruct {
    public String strTaskId = "";

    public TimerTaskRegisterRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null strTaskId this method writes nothing at all.
        String strTaskId = this.strTaskId;
        if (strTaskId != null) {
            jceOutputStream.write(strTaskId, 0);
        }
    }

    public TimerTaskRegisterRsp(String strTaskId) {
        this.strTaskId = strTaskId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTaskId = jceInputStream.readString(0, false);
    }
}
