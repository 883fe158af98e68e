/*
 * Pairs a current and a maximum audience count as two longs at JCE tags 0 and 1. Because it has no
 * reference fields, writeTo needs no null checks and always emits both tags.
 */
package com.lordaren.rif.proto_common_audience_comm;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomStat extends JceStruct {

    public long lCurAudienceNum = 0L;
    public long lMaxAudienceNum = 0L;

    public RoomStat() {
    }

    public RoomStat(long lCurAudienceNum, long lMaxAudienceNum) {
        this.lCurAudienceNum = lCurAudienceNum;
        this.lMaxAudienceNum = lMaxAudienceNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as its default, which is 0 on a freshly built
        // instance.
        this.lCurAudienceNum = jceInputStream.read(this.lCurAudienceNum, 0, false);
        this.lMaxAudienceNum = jceInputStream.read(this.lMaxAudienceNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lCurAudienceNum, 0);
        jceOutputStream.write(this.lMaxAudienceNum, 1);
    }
}
