/*
 * Holds four long settings for room checking and writes or reads them as JCE tags 0 to 3, in field
 * order.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void readFrom(JceInputStream jceInputStream) {
        // Each current field value is passed to read as the type hint for a long. Reading then
        // replaces the fields one by one in tag order.
        this.uStatus = jceInputStream.read(this.uStatus, 0, false);
        this.uCheckTime = jceInputStream.read(this.uCheckTime, 1, false);
        this.uNoOneTime = jceInputStream.read(this.uNoOneTime, 2, false);
        this.uSleepTime = jceInputStream.read(this.uSleepTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive longs cannot be null, so all four tags are always written, even when a value
        // is 0.
        jceOutputStream.write(this.uStatus, 0);
        jceOutputStream.write(this.uCheckTime, 1);
        jceOutputStream.write(this.uNoOneTime, 2);
        jceOutputStream.write(this.uSleepTime, 3);
    }
}
