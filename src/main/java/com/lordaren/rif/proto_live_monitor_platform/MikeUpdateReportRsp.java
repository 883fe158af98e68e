/*
 * Carries a result code (tag 0, always written) and result text (tag 1, written only when
 * non-null) as a JCE struct, with readFrom decoding the same two tags. Its layout is identical to
 * LiveUpdateReportRsp, so either class decodes the other's bytes.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MikeUpdateReportRsp extends JceStruct {
    public int iResCode = 0;
    public String strResCode = "";

    public MikeUpdateReportRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iResCode = jceInputStream.read(this.iResCode, 0, false);
        this.strResCode = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iResCode, 0);
        if (this.strResCode != null) {
            jceOutputStream.write(this.strResCode, 1);
        }
    }

    public MikeUpdateReportRsp(int iResCode, String strResCode) {
        this.iResCode = iResCode;
        this.strResCode = strResCode;
    }
}
