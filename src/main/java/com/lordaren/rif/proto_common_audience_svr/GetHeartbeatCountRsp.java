/*
 * Holds a heartbeat count reply (a count, an interval and a trace id) and converts it to and from
 * the tagged JCE stream, with tags 0, 1 and 2 matched between readFrom and writeTo.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetHeartbeatCountRsp extends JceStruct
{
    public int iCount = 0;
    public int iHeartbeatInterval = 0;
    public String strTraceId = "";

    public GetHeartbeatCountRsp()
    {
    }

    public GetHeartbeatCountRsp(int iCount, int iHeartbeatInterval, String strTraceId)
    {
        this.iCount = iCount;
        this.iHeartbeatInterval = iHeartbeatInterval;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The current field value is passed as the fallback, so a missing optional tag leaves the
        // field unchanged; these tag numbers must stay in step with writeTo.
        this.iCount = inputStream.read(this.iCount, 0, false);
        this.iHeartbeatInterval = inputStream.read(this.iHeartbeatInterval, 1, false);
        this.strTraceId = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iCount, 0);
        outputStream.write(this.iHeartbeatInterval, 1);
        // A null trace id is left out of the stream, while both ints are always written, even when
        // zero.
        if (this.strTraceId != null) {
            outputStream.write(this.strTraceId, 2);
        }
    }
}
