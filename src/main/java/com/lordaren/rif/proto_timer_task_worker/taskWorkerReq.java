/*
 * Carries a topic, a task id and a long timestamp field as a three-field JCE message, using tags 0
 * to 2 in that order for both read and write.
 */
package com.lordaren.rif.proto_timer_task_worker;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class taskWorkerReq extends JceStruct {
    public String strTopic = "";
    public String strTaskId = "";
    public long iTodoTimeStampMs = 0;

    public taskWorkerReq() {

    }

    public taskWorkerReq(String strTopic, String strTaskId, long iTodoTimeStampMs) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
        this.iTodoTimeStampMs = iTodoTimeStampMs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The tags are optional; the long at tag 2 keeps its current value, 0 on a new instance,
        // when the tag is absent.
        this.strTopic = jceInputStream.readString(0, false);
        this.strTaskId = jceInputStream.readString(1, false);
        this.iTodoTimeStampMs = jceInputStream.read(this.iTodoTimeStampMs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are left out of the output; tag 2 is always written, even when it is 0.
        if (this.strTopic != null) {
            jceOutputStream.write(this.strTopic, 0);
        }
        if (this.strTaskId != null) {
            jceOutputStream.write(this.strTaskId, 1);
        }
        jceOutputStream.write(this.iTodoTimeStampMs, 2);
    }
}
