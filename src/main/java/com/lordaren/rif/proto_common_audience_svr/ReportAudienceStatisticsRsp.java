/*
 * Response carrying only a trace id string at JCE tag 0, read as optional and written only when
 * non-null, so a null id leaves nothing in the encoded output.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ReportAudienceStatisticsRsp extends JceStruct
{
    public String strTraceId = "";

    public ReportAudienceStatisticsRsp()
    {
    }

    public ReportAudienceStatisticsRsp(final String strTraceId)
    {
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(final JceInputStream inputStream)
    {
        this.strTraceId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(final JceOutputStream outputStream)
    {
        if (this.strTraceId != null) {
            outputStream.write(this.strTraceId, 0);
        }
    }
}
