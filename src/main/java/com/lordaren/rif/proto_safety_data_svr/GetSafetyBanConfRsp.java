/*
 * Reply record for a ban lookup: a flag under tag 0 and a long under tag 1. writeTo serializes
 * them and readFrom decodes them with matching tags.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSafetyBanConfRsp extends JceStruct {
    public boolean bBanned;
    public long lExpireTime;

    public GetSafetyBanConfRsp()
    {
        this.bBanned = false;
        this.lExpireTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Tags must match writeTo, and an absent tag leaves the default false or 0L in place.
        this.bBanned = inputStream.read(this.bBanned, 0, false);
        this.lExpireTime = inputStream.read(this.lExpireTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.bBanned, 0);
        outputStream.write(this.lExpireTime, 1);
    }

    public GetSafetyBanConfRsp(boolean bBanned, long lExpireTime)
    {
        this.bBanned = bBanned;
        this.lExpireTime = lExpireTime;
    }
}
