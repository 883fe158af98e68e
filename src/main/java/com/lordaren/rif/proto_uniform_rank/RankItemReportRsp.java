/*
 * Carries a list of ReportItemRet results under tag 0, in the same shape as RankItemReportReq. A
 * null list is omitted on write, and readFrom replaces the field with the decoded list.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.ArrayList;

public final class RankItemReportRsp extends JceStruct {
    /**
     * Sample list holding a single empty ReportItemRet, used in readFrom to type the decoded list.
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
    public void writeTo(JceOutputStream output) {
        ArrayList<ReportItemRet> retVec = this.retVec;
        if (retVec != null) {
            output.write(retVec, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.retVec = (ArrayList) input.read(cache_retVec, 0, false);
    }
}
