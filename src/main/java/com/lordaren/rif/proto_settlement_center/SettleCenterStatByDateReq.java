/*
 * Carries an anchor id, its app id and a timeStart/timeEnd pair at JCE tags 0 to 3. The two bounds
 * are plain strings, and nothing here parses them or checks that the start comes before the end.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterStatByDateReq extends JceStruct {
    public long lAnchorId;
    public int iAnchorAppId;
    public String timeStart;
    public String timeEnd;

    public SettleCenterStatByDateReq() {
        this.lAnchorId = 0L;
        this.iAnchorAppId = 0;
        this.timeStart = "";
        this.timeEnd = "";
    }

    public SettleCenterStatByDateReq(long lAnchorId, int iAnchorAppId, String timeStart, String timeEnd) {
        this.lAnchorId = lAnchorId;
        this.iAnchorAppId = iAnchorAppId;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // The numeric fields come first, at tags 0 and 1, matching the write order.
        this.lAnchorId = input.read(this.lAnchorId, 0, false);
        this.iAnchorAppId = input.read(this.iAnchorAppId, 1, false);
        this.timeStart = input.readString(2, false);
        this.timeEnd = input.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.lAnchorId, 0);
        output.write(this.iAnchorAppId, 1);
        // Each bound is written only when non-null, so tag 2 and tag 3 can each be missing
        // independently.
        if (this.timeStart != null) {
            output.write(this.timeStart, 2);
        }

        if (this.timeEnd != null) {
            output.write(this.timeEnd, 3);
        }

    }
}
