/*
 * Holds a service name on tag 0 and a timeout in milliseconds on tag 1, and is nested inside
 * CallMsInfo. The no-arg constructor sets "" and 0 rather than null, so writeTo emits both tags.
 */
package com.lordaren.rif.proto_timer_task_executor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(final JceInputStream jceInputStream) {
        this.strServiceName = jceInputStream.readString(0, false);
        this.iTimeoutMs = jceInputStream.read(this.iTimeoutMs, 1, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null name can only come from the two-argument constructor or direct assignment, and it
        // drops tag 0 from the output.
        if (this.strServiceName != null) {
            jceOutputStream.write(this.strServiceName, 0);
        }
        jceOutputStream.write(this.iTimeoutMs, 1);
    }
}
