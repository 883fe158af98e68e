/*
 * A fixed record of two longs and an int, encoded under tags 0 to 2; every field is a primitive,
 * so writeTo always emits all three tags, even when the values are zero.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorExposure extends JceStruct {

    public long anchor_uid;

    public long exposure_num;

    public int stage = 0;

    public AnchorExposure() {
        this.anchor_uid = 0L;
        this.exposure_num = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the first argument, which also picks the typed read
        // overload: long for tags 0 and 1, int for tag 2.
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 0, false);
        this.exposure_num = jceInputStream.read(this.exposure_num, 1, false);
        this.stage = jceInputStream.read(this.stage, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.anchor_uid, 0);
        jceOutputStream.write(this.exposure_num, 1);
        jceOutputStream.write(this.stage, 2);
    }

    /**
     * stage holds its initialiser of 0 until the last assignment replaces it with the argument.
     */
    public AnchorExposure(long anchor_uid, long exposure_num, int stage) {
        this.anchor_uid = 0L;
        this.exposure_num = 0L;
        this.anchor_uid = anchor_uid;
        this.exposure_num = exposure_num;
        this.stage = stage;
    }
}
