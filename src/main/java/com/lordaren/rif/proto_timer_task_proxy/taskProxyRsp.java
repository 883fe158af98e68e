/*
 * Holds a single string on JCE tag 0. It starts as an empty string, and readFrom treats the tag as
 * optional.
 */
package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 返回该定时任务的taskID
 */
public final class taskProxyRsp extends JceStruct {
    public String strTaskId = "";

    public taskProxyRsp() {

    }

    public taskProxyRsp(String strTaskId) {
        this.strTaskId = strTaskId;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.strTaskId = _is.readString(0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id writes nothing, leaving the encoded struct empty.
        if (null != this.strTaskId) {
            _os.write(this.strTaskId, 0);
        }
    }
}
