/*
 * Carries a validity window under tags 0 to 4: a period type, a begin and end hour, and a begin
 * and end timestamp, all primitives. FlowStrategy holds one of these.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EffectPeriod extends JceStruct {
    public long begin_ts = 0;
    public long end_ts = 0;
    public int period_type = 0;
    public int begin_hour = 0;
    public int end_hour = 0;

    public EffectPeriod() {
    }

    /**
     * Arguments follow tag order, and the two long timestamps come last at tags 3 and 4.
     */
    public EffectPeriod(int period_type, int begin_hour, int end_hour, long begin_ts, long end_ts) {
        this.period_type = period_type;
        this.begin_hour = begin_hour;
        this.end_hour = end_hour;
        this.begin_ts = begin_ts;
        this.end_ts = end_ts;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as the fallback, so a missing tag keeps the field as
        // it was.
        this.period_type = jceInputStream.read(this.period_type, 0, false);
        this.begin_hour = jceInputStream.read(this.begin_hour, 1, false);
        this.end_hour = jceInputStream.read(this.end_hour, 2, false);
        this.begin_ts = jceInputStream.read(this.begin_ts, 3, false);
        this.end_ts = jceInputStream.read(this.end_ts, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // With no reference fields, all five values are always written, so even a default instance
        // emits five tags holding zeros.
        jceOutputStream.write(this.period_type, 0);
        jceOutputStream.write(this.begin_hour, 1);
        jceOutputStream.write(this.end_hour, 2);
        jceOutputStream.write(this.begin_ts, 3);
        jceOutputStream.write(this.end_ts, 4);
    }
}
