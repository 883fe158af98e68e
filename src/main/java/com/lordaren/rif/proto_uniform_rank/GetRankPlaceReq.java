/*
 * Asks for the place of one item in one rank. It carries rankId, rankKey, rankTime, itemKey,
 * businessId and uQueryAttr under tags 0 to 5, and both methods walk those tags in ascending
 * order. Strings are written only when non-null and longs always, so a null rankKey leaves a gap
 * at tag 1 while rankId and rankTime are still sent.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRankPlaceReq extends JceStruct {
    public long rankId = 0;
    public String rankKey = "";
    public long rankTime = 0;
    public String itemKey = "";
    public String businessId = "";
    public long uQueryAttr = 0;

    public GetRankPlaceReq() {
    }

    /**
     * The constructor stores each argument as given, including any null string, which writeTo then
     * omits.
     */
    public GetRankPlaceReq(long rankId, String rankKey, long rankTime, String itemKey, String businessId, long uQueryAttr) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.itemKey = itemKey;
        this.businessId = businessId;
        this.uQueryAttr = uQueryAttr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read names the same tag its field is written under in writeTo; moving a field to a
        // new tag on one side only would make the two sides disagree.
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankKey = jceInputStream.readString(1, false);
        this.rankTime = jceInputStream.read(this.rankTime, 2, false);
        this.itemKey = jceInputStream.readString(3, false);
        this.businessId = jceInputStream.readString(4, false);
        this.uQueryAttr = jceInputStream.read(this.uQueryAttr, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        String rankKey = this.rankKey;
        if (rankKey != null) {
            jceOutputStream.write(rankKey, 1);
        }
        jceOutputStream.write(this.rankTime, 2);
        String itemKey = this.itemKey;
        if (itemKey != null) {
            jceOutputStream.write(itemKey, 3);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            jceOutputStream.write(businessId, 4);
        }
        // uQueryAttr is written even when it is 0, closing the output at tag 5.
        jceOutputStream.write(this.uQueryAttr, 5);
    }
}
