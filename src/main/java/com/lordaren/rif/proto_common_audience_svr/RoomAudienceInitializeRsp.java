/*
 * Response returning a show id at tag 0 and an integer result code at tag 1, read from and written
 * to the JCE stream.
 */
package com.lordaren.rif.proto_common_audience_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomAudienceInitializeRsp extends JceStruct
{
    public static int cache_iRet;
    public String strShowId = "";
    public int iRet = 0;

    public RoomAudienceInitializeRsp()
    {
    }

    public RoomAudienceInitializeRsp(String strShowId, int iRet)
    {
        this.strShowId = strShowId;
        this.iRet = iRet;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strShowId = inputStream.readString(0, false);
        // The current iRet is the fallback when tag 1 is absent, so a new instance reads as 0.
        this.iRet = inputStream.read(this.iRet, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null show id is skipped, but iRet is always written, even when zero.
        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 0);
        }
        outputStream.write(this.iRet, 1);
    }
}
