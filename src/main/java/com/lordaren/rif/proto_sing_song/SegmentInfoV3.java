/*
 * Holds only a begin point and an end point in milliseconds, at JCE tags 0 and 1. Both are always
 * written, and on read each keeps its current value as the fallback for a missing tag. A default
 * instance encodes both as zero.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SegmentInfoV3 extends JceStruct {
    public int iBeginPointMs = 0;
    public int iEndPointMs = 0;

    public SegmentInfoV3() {
    }

    public SegmentInfoV3(int iBeginPointMs, int iEndPointMs) {
        this.iBeginPointMs = iBeginPointMs;
        this.iEndPointMs = iEndPointMs;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.iBeginPointMs = inputStream.read(this.iBeginPointMs, 0, false);
        this.iEndPointMs = inputStream.read(this.iEndPointMs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.iBeginPointMs, 0);
        outputStream.write(this.iEndPointMs, 1);
    }
}
