/*
 * Response carrying a single integer result code at JCE tag 0, always written and read back with
 * its current value as the fallback when the tag is missing.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateAudienceRsp extends JceStruct
{
    public static int cache_iRet;
    public int iRet = 0;

    public UpdateAudienceRsp()
    {
    }

    public UpdateAudienceRsp(int iRet)
    {
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.iRet = inputStream.read(this.iRet, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iRet, 0);
    }
}
