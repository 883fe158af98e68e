/*
 * Wraps a batch of ReportItem records as one list under tag 0. A null list writes no tag at all,
 * and readFrom replaces the field with the decoded list.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class RankItemReportReq extends JceStruct {
    /**
     * One-element sample list whose empty ReportItem tells the reader the element type; it is
     * filled once in the static block.
     */
    public static ArrayList<ReportItem> cache_items = new ArrayList<>();
    public ArrayList<ReportItem> items = null;

    static {
        cache_items.add(new ReportItem());
    }

    public RankItemReportReq() {
    }
    public RankItemReportReq(ArrayList<ReportItem> items) {
        this.items = items;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList<ReportItem> items = this.items;
        if (items != null) {
            output.write(items, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.items = (ArrayList) input.read(cache_items, 0, false);
    }
}
