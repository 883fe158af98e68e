package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * 删除taskID标记
 */
public final class taskDelReq extends JceStruct {
    /**
     * Both strings default to empty, but the constructor accepts null, and a null field is then
     * left out when written.
     */
    public String strTopic = "";
    public String strTaskId = "";

    public taskDelReq() {

    }

    public taskDelReq(String strTopic, String strTaskId) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Tag 0 is the topic and tag 1 the task id; these must match writeTo.
        this.strTopic = _is.y(0, false);
        this.strTaskId = _is.y(1, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strTopic) {
            _os.m(this.strTopic, 0);
        }
        if (null != this.strTaskId) {
            _os.m(this.strTaskId, 1);
        }
    }

}
