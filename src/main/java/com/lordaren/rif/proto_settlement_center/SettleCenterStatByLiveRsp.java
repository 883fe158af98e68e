/*
 * Has the same layout as SettleCenterStatByDateRsp, but for per-show rows: a result code at tag 0
 * and an optional list of SettleCenterStatByLiveItem at tag 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettleCenterStatByLiveRsp extends JceStruct {
    public static ArrayList<SettleCenterStatByLiveItem> cache_stats;
    public int iRes;
    public ArrayList<SettleCenterStatByLiveItem> stats;

    public SettleCenterStatByLiveRsp() {
        this.iRes = 0;
        this.stats = null;
    }

    public SettleCenterStatByLiveRsp(int iRes, ArrayList<SettleCenterStatByLiveItem> stats) {
        this.iRes = iRes;
        this.stats = stats;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.iRes = input.read(this.iRes, 0, false);
        // cache_stats is shared by all instances, is only passed to input.read here, and is not
        // modified after the static block fills it.
        this.stats = (ArrayList) input.read(cache_stats, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.iRes, 0);
        // A null list drops tag 1 entirely, while an empty non-null list is still handed to
        // output.write.
        if (this.stats != null) {
            output.write(this.stats, 1);
        }

    }

    static {
        cache_stats = new ArrayList();
        cache_stats.add(new SettleCenterStatByLiveItem());
    }
}
