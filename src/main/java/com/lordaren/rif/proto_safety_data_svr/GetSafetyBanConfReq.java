/*
 * Request record for reading a user's ban configuration, with three numeric fields carried under
 * wire tags 0 to 2. writeTo writes them and readFrom restores them by the same tags.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetSafetyBanConfReq extends JceStruct {
    public int emPlatformId;
    public long lUid;
    public int emConfType;

    public static int cache_emPlatformId;
    public static int cache_emConfType;

    public GetSafetyBanConfReq()
    {
        this.emPlatformId = 0;
        this.lUid = 0L;
        this.emConfType = 0;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each read passes the field's current value as the fallback with the required flag off. A
        // tag missing from the input keeps that value, which is zero after the no-argument
        // constructor.
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.lUid = inputStream.read(this.lUid, 1, false);
        this.emConfType = inputStream.read(this.emConfType, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.emPlatformId, 0);
        outputStream.write(this.lUid, 1);
        outputStream.write(this.emConfType, 2);
    }

    public GetSafetyBanConfReq(int emPlatformId, long lUid, int emConfType)
    {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.emConfType = emConfType;
    }
}
