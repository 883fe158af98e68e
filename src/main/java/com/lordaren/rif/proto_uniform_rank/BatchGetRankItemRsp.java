/*
 * Holds the reply to a batch rank-item lookup as a list of BatchRankRspItem under tag 0. readFrom
 * decodes that list against a one-element template, and writeTo omits the tag when the list is
 * null.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetRankItemRsp extends JceStruct {
    public static ArrayList<BatchRankRspItem> cache_items = new ArrayList<>();
    public ArrayList<BatchRankRspItem> items = null;

    static {
        // The single default BatchRankRspItem serves only as the element type template for reading
        // tag 1's counterpart here, tag 0.
        cache_items.add(new BatchRankRspItem());
    }

    public BatchGetRankItemRsp() {
    }

    public BatchGetRankItemRsp(ArrayList<BatchRankRspItem> items) {
        this.items = items;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.items = (ArrayList) jceInputStream.read(cache_items, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<BatchRankRspItem> items = this.items;
        // With a null list, nothing is written.
        if (items != null) {
            jceOutputStream.write(items, 0);
        }
    }
}
