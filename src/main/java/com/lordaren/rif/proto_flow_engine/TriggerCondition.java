/*
 * Condition holding a single exposure count, encoded as a long under JCE tag 0. writeTo always
 * writes it, even when 0, and readFrom passes the current value as the default.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TriggerCondition extends JceStruct {
    public long uExposureNum;

    public TriggerCondition() {
        this.uExposureNum = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uExposureNum = jceInputStream.read(this.uExposureNum, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uExposureNum, 0);
    }

    public TriggerCondition(long uExposureNum) {
        this.uExposureNum = uExposureNum;
    }
}
