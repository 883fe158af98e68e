/*
 * Holds three longs at JCE tags 0 to 2 and is nested inside AdvertConf at tag 22.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QuickGiftConf extends JceStruct {
    public long uConcernedStay = 0;
    public long unConcernedStay = 0;
    public long UCountDown = 0;

    public QuickGiftConf() {
    }

    public QuickGiftConf(long uConcernedStay, long unConcernedStay, long UCountDown) {
        this.uConcernedStay = uConcernedStay;
        this.unConcernedStay = unConcernedStay;
        this.UCountDown = UCountDown;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the order they are written, 0 to 2; each is optional and falls back to
        // the field's current value, 0 on a new instance.
        this.uConcernedStay = jceInputStream.read(this.uConcernedStay, 0, false);
        this.unConcernedStay = jceInputStream.read(this.unConcernedStay, 1, false);
        this.UCountDown = jceInputStream.read(this.UCountDown, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three are always written, so a reader of this struct sees every tag even when a
        // value is 0.
        jceOutputStream.write(this.uConcernedStay, 0);
        jceOutputStream.write(this.unConcernedStay, 1);
        jceOutputStream.write(this.UCountDown, 2);
    }
}
