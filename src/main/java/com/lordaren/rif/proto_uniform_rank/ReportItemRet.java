/*
 * Reports one result code together with its uniqId and traceId, encoded under tags 0, 1 and 2.
 * RankItemReportRsp carries a list of these.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportItemRet extends JceStruct {
    public int ret = 0;
    public String uniqId = "";
    public String traceId = "";

    public ReportItemRet() {
    }
    public ReportItemRet(int ret, String uniqId, String traceId) {
        this.ret = ret;
        this.uniqId = uniqId;
        this.traceId = traceId;
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // ret is an int, so it goes through the int overload of write, unlike the long fields
        // elsewhere in this package.
        output.write(this.ret, 0);
        String uniqId = this.uniqId;
        if (uniqId != null) {
            output.write(uniqId, 1);
        }
        String traceId = this.traceId;
        if (traceId != null) {
            output.write(traceId, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        // A missing tag 0 leaves ret at its current value, which is 0 for a new instance.
        this.ret = input.read(this.ret, 0, false);
        this.uniqId = input.readString(1, false);
        this.traceId = input.readString(2, false);
    }
}
