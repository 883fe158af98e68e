/*
 * Holds three long counters under tags 0, 1 and 2, each always written and each read with its
 * current value as the default.
 */
package com.lordaren.rif.proto_ktvdiange;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetKtvDiangeLimitRsp extends JceStruct {
    public long uLeftPayMike = 0;
    public long uLeftFreeMike = 0;
    public long uLeftUserMike = 0;

    public GetKtvDiangeLimitRsp() {
    }

    public GetKtvDiangeLimitRsp(long uLeftPayMike, long uLeftFreeMike, long uLeftUserMike) {
        this.uLeftPayMike = uLeftPayMike;
        this.uLeftFreeMike = uLeftFreeMike;
        this.uLeftUserMike = uLeftUserMike;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A stream that carries only tag 0 updates uLeftPayMike and leaves the other two fields
        // unchanged.
        this.uLeftPayMike = jceInputStream.readLong(this.uLeftPayMike, 0, false);
        this.uLeftFreeMike = jceInputStream.readLong(this.uLeftFreeMike, 1, false);
        this.uLeftUserMike = jceInputStream.readLong(this.uLeftUserMike, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // None of the three fields is ever skipped, because primitive longs cannot be null.
        jceOutputStream.writeLong(this.uLeftPayMike, 0);
        jceOutputStream.writeLong(this.uLeftFreeMike, 1);
        jceOutputStream.writeLong(this.uLeftUserMike, 2);
    }
}
