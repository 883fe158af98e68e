/*
 * Holds an int plan id and a long begin time, and writes both as JCE tags 0 and 1 on every call.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SimplePlanInfo extends JceStruct {
    public int iPlanId;
    public long uBeginTime;

    public SimplePlanInfo() {
        this.iPlanId = 0;
        this.uBeginTime = 0L;
    }

    public SimplePlanInfo(int iPlanId, long uBeginTime) {
        this.iPlanId = iPlanId;
        this.uBeginTime = uBeginTime;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iPlanId, 0);
        jceOutputStream.write(this.uBeginTime, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // When a tag is absent, readFrom keeps the existing value, so reading an empty stream into
        // a new instance yields 0 and 0L.
        this.iPlanId = jceInputStream.read(this.iPlanId, 0, false);
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 1, false);
    }
}
