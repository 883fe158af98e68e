package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * Request for the item just above a given one; tags 0 to 4 are fixed by position in writeTo and
 * readFrom.
 */
public final class GetUpperItemReq extends JceStruct {
    public long rankId = 0;
    public String rankKey = "";
    public long rankTime = 0;
    public String itemKey = "";
    public String businessId = "";

    public GetUpperItemReq() {
    }
    public GetUpperItemReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.rankId, 0);
        String rankKey = this.rankKey;
        // Null strings are skipped rather than written, so readFrom may hand back null for tags 1,
        // 3 and 4 even though fields start as "".
        if (rankKey != null) {
            output.m(rankKey, 1);
        }
        output.j(this.rankTime, 2);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            output.m(itemKey, 3);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            output.m(businessId, 4);
        }
    }

    @Override
    public void readFrom(c_2 input) {
        this.rankId = input.f(this.rankId, 0, false);
        // Unlike the long fields, no current value is passed here, so an absent tag does not keep
        // the "" default.
        this.rankKey = input.y(1, false);
        this.rankTime = input.f(this.rankTime, 2, false);
        this.itemKey = input.y(3, false);
        this.businessId = input.y(4, false);
    }
}
