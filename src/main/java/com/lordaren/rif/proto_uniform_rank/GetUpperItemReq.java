/*
 * Carries a request keyed by rankId, rankKey, rankTime, itemKey and businessId. writeTo and
 * readFrom map these fields to tags 0 through 4 in declaration order, and the tags must match on
 * both ends for a peer to decode it.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void writeTo(JceOutputStream output) {
        output.write(this.rankId, 0);
        // Each of the three string fields is written only when non-null, so a freshly built
        // request, with its "" defaults, writes all five tags.
        String rankKey = this.rankKey;
        if (rankKey != null) {
            output.write(rankKey, 1);
        }
        output.write(this.rankTime, 2);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            output.write(itemKey, 3);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            output.write(businessId, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.rankId = input.read(this.rankId, 0, false);
        // Strings are read with no default argument, so a missing tag overwrites the "" initial
        // value with whatever readString returns; the numeric fields instead keep their current
        // value.
        this.rankKey = input.readString(1, false);
        this.rankTime = input.read(this.rankTime, 2, false);
        this.itemKey = input.readString(3, false);
        this.businessId = input.readString(4, false);
    }
}
