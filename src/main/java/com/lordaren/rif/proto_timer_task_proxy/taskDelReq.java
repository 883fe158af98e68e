/*
 * Names a task by topic on tag 0 and task id on tag 1. Both default to empty strings and are read
 * as optional tags.
 */
package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 删除taskID标记
 */
public final class taskDelReq extends JceStruct {
    public String strTopic = "";
    public String strTaskId = "";

    public taskDelReq() {

    }

    public taskDelReq(String strTopic, String strTaskId) {
        this.strTopic = strTopic;
        this.strTaskId = strTaskId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTopic = _is.readString(0, false);
        this.strTaskId = _is.readString(1, false);
    }


    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is left out rather than written, so the matching tag is simply absent from
        // the encoded bytes.
        if (null != this.strTopic) {
            _os.write(this.strTopic, 0);
        }
        if (null != this.strTaskId) {
            _os.write(this.strTaskId, 1);
        }
    }

}
