package com.lordaren.rif.proto_timer_task_proxy;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * 返回该定时任务的taskID
 */
public final class taskProxyRsp extends JceStruct {
    /**
     * Only tag 0 is used; a null id is not written at all.
     */
    public String strTaskId = "";

    public taskProxyRsp() {

    }

    public taskProxyRsp(String strTaskId) {
        this.strTaskId = strTaskId;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.strTaskId = _is.y(0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        if (null != this.strTaskId) {
            _os.m(this.strTaskId, 0);
        }
    }
}
