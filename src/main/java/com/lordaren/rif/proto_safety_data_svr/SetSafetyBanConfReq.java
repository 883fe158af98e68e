/*
 * Request record for changing a user's ban setting, with five fields carried under wire tags 0 to
 * 4. writeTo emits them in tag order and readFrom restores them by the same tags, so changing a
 * tag number on one side alone breaks a round trip.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetSafetyBanConfReq extends JceStruct {
    public int emPlatformId;

    public long lUid;

    public int emConfType;

    public boolean bBan;

    public long lExpireTime;

    public static int cache_emPlatformId;
    public static int cache_emConfType;

    public SetSafetyBanConfReq()
    {
        this.emPlatformId = 0;
        this.lUid = 0L;
        this.emConfType = 0;
        this.bBan = false;
        this.lExpireTime = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each read uses the field's present value as the fallback for a missing tag. On a fresh
        // instance that means 0, 0L, 0, false and 0L.
        this.emPlatformId = inputStream.read(this.emPlatformId, 0, false);
        this.lUid = inputStream.read(this.lUid, 1, false);
        this.emConfType = inputStream.read(this.emConfType, 2, false);
        this.bBan = inputStream.read(this.bBan, 3, false);
        this.lExpireTime = inputStream.read(this.lExpireTime, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Every field is primitive, so all five tags are always written. For example, (1, 42L, 3,
        // true, 0L) yields tags 0 through 4 in order.
        outputStream.write(this.emPlatformId, 0);
        outputStream.write(this.lUid, 1);
        outputStream.write(this.emConfType, 2);
        outputStream.write(this.bBan, 3);
        outputStream.write(this.lExpireTime, 4);
    }

    public SetSafetyBanConfReq(int emPlatformId, long lUid, int emConfType, boolean bBan, long lExpireTime)
    {
        this.emPlatformId = emPlatformId;
        this.lUid = lUid;
        this.emConfType = emConfType;
        this.bBan = bBan;
        this.lExpireTime = lExpireTime;
    }
}
