/*
 * One entry of a ban configuration list: an int under tag 0 and a long under tag 1. It is written
 * and read with the same tags so SafetyBanConfig can encode a list of them.
 */
package com.lordaren.rif.proto_safety_data_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SafetyBanConfigItem extends JceStruct {
    public static int cache_emType;

    public int emType;

    public long lExpireTime;

    public SafetyBanConfigItem()
    {
        this.emType = 0;
        this.lExpireTime = 0L;
    }
    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Missing tags keep the current values as fallbacks.
        this.emType = inputStream.read(this.emType, 0, false);
        this.lExpireTime = inputStream.read(this.lExpireTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.emType, 0);
        outputStream.write(this.lExpireTime, 1);
    }

    public SafetyBanConfigItem(int emType, long lExpireTime)
    {
        this.emType = emType;
        this.lExpireTime = lExpireTime;
    }
}
