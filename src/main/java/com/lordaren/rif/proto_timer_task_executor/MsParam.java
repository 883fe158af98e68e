package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * The timeout is always written, even when it is 0; the service name is written only when it is
 * non-null.
 */
public final class MsParam extends JceStruct {
    public String strServiceName;

    public int iTimeoutMs;

    public MsParam() {
        this.strServiceName = "";
        this.iTimeoutMs = 0;
    }

    public MsParam(final String strServiceName, final int iTimeoutMs) {
        this.strServiceName = strServiceName;
        this.iTimeoutMs = iTimeoutMs;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        // Unlike the int fields, the string read takes no default value.
        this.strServiceName = jceInputStream.y(0, false);
        this.iTimeoutMs = jceInputStream.e(this.iTimeoutMs, 1, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.strServiceName != null) {
            jceOutputStream.m(this.strServiceName, 0);
        }
        jceOutputStream.i(this.iTimeoutMs, 1);
    }
}
