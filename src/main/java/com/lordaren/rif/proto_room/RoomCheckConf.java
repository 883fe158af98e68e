package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Four unsigned-style counters held in Java long; a negative value would still be written as-is.
 */
public final class RoomCheckConf extends JceStruct {

    public long uStatus = 0;
    public long uCheckTime = 0;
    public long uNoOneTime = 0;
    public long uSleepTime = 0;

    public RoomCheckConf() {
    }

    public RoomCheckConf(long uStatus, long uCheckTime, long uNoOneTime, long uSleepTime) {
        this.uStatus = uStatus;
        this.uCheckTime = uCheckTime;
        this.uNoOneTime = uNoOneTime;
        this.uSleepTime = uSleepTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Passing the current value as default means an absent tag keeps whatever this instance
        // already held.
        this.uStatus = jceInputStream.f(this.uStatus, 0, false);
        this.uCheckTime = jceInputStream.f(this.uCheckTime, 1, false);
        this.uNoOneTime = jceInputStream.f(this.uNoOneTime, 2, false);
        this.uSleepTime = jceInputStream.f(this.uSleepTime, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // All four fields are written unconditionally, since primitives cannot be null.
        jceOutputStream.j(this.uStatus, 0);
        jceOutputStream.j(this.uCheckTime, 1);
        jceOutputStream.j(this.uNoOneTime, 2);
        jceOutputStream.j(this.uSleepTime, 3);
    }
}
