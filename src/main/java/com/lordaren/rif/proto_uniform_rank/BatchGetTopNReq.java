/*
 * Describes a batch top-N query for one rankId. It carries a list of BatchGetTopNReqItem ranges, a
 * businessId, and the needDetail, reverse and uQueryAttr numbers under tags 0 to 5. writeTo always
 * emits the four long fields and skips items and businessId when they are null. readFrom decodes
 * the list through the static one-element cache_items template.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTopNReq extends JceStruct {
    public static ArrayList<BatchGetTopNReqItem> cache_items = new ArrayList<>();
    public long rankId = 0;
    public ArrayList<BatchGetTopNReqItem> items = null;
    public String businessId = "";
    /**
     * needDetail and reverse are longs rather than booleans, so they are encoded as integers at
     * tags 3 and 4. Changing them to boolean would change what goes on the wire at those tags.
     */
    public long needDetail = 0;
    public long reverse = 0;
    public long uQueryAttr = 0;

    static {
        cache_items.add(new BatchGetTopNReqItem());
    }

    public BatchGetTopNReq() {
    }

    public BatchGetTopNReq(long rankId, ArrayList<BatchGetTopNReqItem> items, String businessId, long needDetail, long reverse, long uQueryAttr) {
        this.rankId = rankId;
        this.items = items;
        this.businessId = businessId;
        this.needDetail = needDetail;
        this.reverse = reverse;
        this.uQueryAttr = uQueryAttr;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        // The raw ArrayList cast follows from the read call returning a general object shaped like
        // the template.
        this.items = (ArrayList) jceInputStream.read(cache_items, 1, false);
        this.businessId = jceInputStream.readString(2, false);
        this.needDetail = jceInputStream.read(this.needDetail, 3, false);
        this.reverse = jceInputStream.read(this.reverse, 4, false);
        this.uQueryAttr = jceInputStream.read(this.uQueryAttr, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        ArrayList<BatchGetTopNReqItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 1);
        }
        String businessId = this.businessId;
        // Only a null businessId is skipped, so "" is still sent at tag 2.
        if (businessId != null) {
            jceOutputStream.write(businessId, 2);
        }
        // These three longs go out even at their default 0, so a reader always finds tags 3, 4 and
        // 5.
        jceOutputStream.write(this.needDetail, 3);
        jceOutputStream.write(this.reverse, 4);
        jceOutputStream.write(this.uQueryAttr, 5);
    }
}
