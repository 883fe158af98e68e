/*
 * Carries a batch top-N reply: the rankId at tag 0, a list of BatchGetTopNRspItem at tag 1 and a
 * list of Integer error codes at tag 2. Both lists are decoded through static one-element
 * templates and are written only when non-null, while rankId is always written.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTopNRsp extends JceStruct {
    public static ArrayList<BatchGetTopNRspItem> cache_items = new ArrayList<>();
    /**
     * This template is created in the static block rather than at its declaration, and it holds a
     * single Integer so the read call knows to decode integers at tag 2.
     */
    public static ArrayList<Integer> cache_errcode;
    public long rankId = 0;
    public ArrayList<BatchGetTopNRspItem> items = null;
    public ArrayList<Integer> errcode = null;

    static {
        cache_items.add(new BatchGetTopNRspItem());
        cache_errcode = new ArrayList<>();
        // The 0 here only marks the element type; it is not a default error code placed into
        // decoded replies.
        cache_errcode.add(0);
    }

    public BatchGetTopNRsp() {
    }

    public BatchGetTopNRsp(long rankId, ArrayList<BatchGetTopNRspItem> items, ArrayList<Integer> errcode) {
        this.rankId = rankId;
        this.items = items;
        this.errcode = errcode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.items = (ArrayList) jceInputStream.read(cache_items, 1, false);
        // items and errcode are separate lists, and this code does not tie their sizes or
        // positions together.
        this.errcode = (ArrayList) jceInputStream.read(cache_errcode, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.rankId, 0);
        ArrayList<BatchGetTopNRspItem> items = this.items;
        if (items != null) {
            jceOutputStream.write(items, 1);
        }
        ArrayList<Integer> errcode = this.errcode;
        // A null errcode list omits tag 2, while an empty list is still written.
        if (errcode != null) {
            jceOutputStream.write(errcode, 2);
        }
    }
}
