/*
 * Names the task to look up by topic on tag 0 and task id on tag 1, with the same fields and tags
 * as TimerTaskCancelReq.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--查询请求
 */
public final class TimerTaskQueryReq extends JceStruct {
    public String strTopic = "";
    public String strTaskId = "";

    public TimerTaskQueryReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null topic or id is dropped from the stream instead of being written, and on read a
        // missing tag is allowed because each read is marked optional.
        String strTopic = this.strTopic;
        if (strTopic != null) {
            jceOutputStream.write(strTopic, 0);
        }
        String strTaskId = this.strTaskId;
        if (strTaskId != null) {
            jceOutputStream.write(strTaskId, 1);
        }
    }

    public TimerTaskQueryReq(String strTopic, String strTaskId) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
    }
}
