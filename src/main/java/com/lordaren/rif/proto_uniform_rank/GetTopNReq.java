/*
 * Describes a single top-N query with nine fields under tags 0 to 8: rankId, rankKey, rankTime and
 * businessId, then start, end, needDetail, reverse and uQueryAttr. It matches one
 * BatchGetTopNReqItem combined with the batch-level fields of BatchGetTopNReq, but the tag numbers
 * differ between the two shapes. Only the two strings can be left out of the output.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTopNReq extends JceStruct {
    public long rankId = 0;
    public String rankKey = "";
    public long rankTime = 0;
    public String businessId = "";
    /**
     * start, end, needDetail and reverse are all longs and pass through unchanged; nothing in this
     * class checks their values or ranges.
     */
    public long start = 0;
    public long end = 0;
    public long needDetail = 0;
    public long reverse = 0;
    public long uQueryAttr = 0;

    public GetTopNReq() {
    }

    public GetTopNReq(long rankId, String rankKey, long rankTime, String businessId, long start, long end, long needDetail, long reverse, long uQueryAttr) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.businessId = businessId;
        this.start = start;
        this.end = end;
        this.needDetail = needDetail;
        this.reverse = reverse;
        this.uQueryAttr = uQueryAttr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankKey = jceInputStream.readString(1, false);
        this.rankTime = jceInputStream.read(this.rankTime, 2, false);
        // businessId is read at tag 3 here but at tag 2 in the batch request, so the tags are
        // fixed per type and cannot be shared between them.
        this.businessId = jceInputStream.readString(3, false);
        this.start = jceInputStream.read(this.start, 4, false);
        this.end = jceInputStream.read(this.end, 5, false);
        this.needDetail = jceInputStream.read(this.needDetail, 6, false);
        this.reverse = jceInputStream.read(this.reverse, 7, false);
        this.uQueryAttr = jceInputStream.read(this.uQueryAttr, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Fields are written in tag order 0 to 8, the same order readFrom reads them.
        jceOutputStream.write(this.rankId, 0);
        String rankKey = this.rankKey;
        if (rankKey != null) {
            jceOutputStream.write(rankKey, 1);
        }
        jceOutputStream.write(this.rankTime, 2);
        String businessId = this.businessId;
        if (businessId != null) {
            jceOutputStream.write(businessId, 3);
        }
        // These five longs are written unconditionally, so even a default-built request always
        // sends tags 4 to 8 with value 0.
        jceOutputStream.write(this.start, 4);
        jceOutputStream.write(this.end, 5);
        jceOutputStream.write(this.needDetail, 6);
        jceOutputStream.write(this.reverse, 7);
        jceOutputStream.write(this.uQueryAttr, 8);
    }
}
