/*
 * Wraps a single message string as JCE tag 0, which is written only when non-null and read back as
 * an optional tag; the no-argument constructor starts it as an empty string.
 */
package com.lordaren.rif.proto_statistics_admin;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class StatisticsAdminReportEventRsp extends JceStruct {
    public String strMsg;

    public StatisticsAdminReportEventRsp() {
        strMsg = "";
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (null != this.strMsg) {
            jceoutputstream.writeString(this.strMsg, 0);
        }
    }

    public StatisticsAdminReportEventRsp(String strMsg) {
        this.strMsg = strMsg;
    }

    @Override
    public void readFrom(JceInputStream jcereadstream) {
        strMsg = jcereadstream.readString(0, false);
    }
}
