package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

import java.util.ArrayList;

/**
 * Batch report request; its only field, items, is tag 0.
 */
public final class RankItemReportReq extends JceStruct {
    public static ArrayList<ReportItem> cache_items = new ArrayList<>();
    public ArrayList<ReportItem> items = null;

    static {
        // Prototype element telling readFrom to decode each list entry as a ReportItem.
        cache_items.add(new ReportItem());
    }

    public RankItemReportReq() {
    }
    public RankItemReportReq(ArrayList<ReportItem> items) {
        this.items = items;
    }

    @Override
    public void writeTo(d_2 output) {
        ArrayList<ReportItem> items = this.items;
        if (items != null) {
            output.n(items, 0);
        }
    }

    @Override
    public void readFrom(c_2 input) {
        this.items = (ArrayList) input.h(cache_items, 0, false);
    }
}
