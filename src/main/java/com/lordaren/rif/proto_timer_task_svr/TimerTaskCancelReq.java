/*
 * Identifies one task to cancel by a topic string on tag 0 and a task id string on tag 1, both
 * optional on read.
 */
package com.lordaren.rif.proto_timer_task_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 定时任务--撤销请求
 */
public final class TimerTaskCancelReq extends JceStruct {
    public String strTopic = "";
    public String strTaskId = "";

    public TimerTaskCancelReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is copied to a local and skipped when null, so a request built with a null
        // topic or id simply omits that tag.
        String strTopic = this.strTopic;
        if (strTopic != null) {
            jceOutputStream.write(strTopic, 0);
        }
        String strTaskId = this.strTaskId;
        if (strTaskId != null) {
            jceOutputStream.write(strTaskId, 1);
        }
    }

    public TimerTaskCancelReq(String strTopic, String strTaskId) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
    }
}
