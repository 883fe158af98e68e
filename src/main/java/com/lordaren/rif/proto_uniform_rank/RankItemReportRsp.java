package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

import java.util.ArrayList;

/**
 * Per-item results for a report batch, list at tag 0.
 */
public final class RankItemReportRsp extends JceStruct {
    /**
     * One-element prototype so readFrom decodes tag 0 entries as ReportItemRet.
     */
    public static ArrayList<ReportItemRet> cache_retVec = new ArrayList<>();
    public ArrayList<ReportItemRet> retVec = null;

    static {
        cache_retVec.add(new ReportItemRet());
    }

    public RankItemReportRsp() {
    }
    public RankItemReportRsp(ArrayList<ReportItemRet> retVec) {
        this.retVec = retVec;
    }

    @Override
    public void writeTo(d_2 output) {
        ArrayList<ReportItemRet> retVec = this.retVec;
        if (retVec != null) {
            output.n(retVec, 0);
        }
    }

    @Override
    public void readFrom(c_2 input) {
        this.retVec = (ArrayList) input.h(cache_retVec, 0, false);
    }
}
