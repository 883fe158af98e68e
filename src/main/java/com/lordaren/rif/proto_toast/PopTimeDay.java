/*
 * Holds three longs at JCE tags 0 to 2, in declaration order; AdvertConf uses it as the element
 * type of its tag 20 list.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PopTimeDay extends JceStruct {
    public long uPopTimes = 0;
    public long uStartTime = 0;
    public long uEndTime = 0;

    public PopTimeDay() {
    }

    public PopTimeDay(long uPopTimes, long uStartTime, long uEndTime) {
        this.uPopTimes = uPopTimes;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional and keeps the field's current value when absent; writeTo always
        // emits all three, including zeros.
        this.uPopTimes = jceInputStream.read(this.uPopTimes, 0, false);
        this.uStartTime = jceInputStream.read(this.uStartTime, 1, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uPopTimes, 0);
        jceOutputStream.write(this.uStartTime, 1);
        jceOutputStream.write(this.uEndTime, 2);
    }
}
