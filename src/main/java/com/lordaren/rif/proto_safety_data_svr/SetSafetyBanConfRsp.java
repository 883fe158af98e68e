/*
 * Reply record holding one long under wire tag 0, written by writeTo and read back by readFrom.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SetSafetyBanConfRsp extends JceStruct {
    public long lExpireTime;

    public SetSafetyBanConfRsp()
    {
        this.lExpireTime = 0L;
    }


    public SetSafetyBanConfRsp(long lExpireTime)
    {
        this.lExpireTime = lExpireTime;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // If tag 0 is absent, the field keeps its current value, which is 0L on a fresh instance.
        this.lExpireTime = inputStream.read(this.lExpireTime, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.lExpireTime, 0);
    }
}
