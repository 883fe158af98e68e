/*
 * Record of six longs plus a list of longs under wire tags 0 to 6. writeTo emits the tags in order
 * and leaves out the list when it is null. readFrom restores each long with its current value as
 * fallback and decodes the list with the static prototype list.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftAdditionDO extends JceStruct {
    public long uId;

    public long uGiftId;

    public long uAdaptType;

    /**
     * Tags 3 and 4 are written as given, and the class checks no ordering or range on them.
     */
    public long uBeginTs;

    public long uEndTs;

    public ArrayList<Long> vecWhiteList;

    public long uExternPercent;

    /**
     * Its single 0L element tells the reader to decode tag 5 as a list of longs.
     */
    public static ArrayList<Long> cache_vecWhiteList = new ArrayList<Long>();
    static{
        cache_vecWhiteList.add(0L);
    }

    public GiftAdditionDO()
    {
        this.uId = 0L;
        this.uGiftId = 0L;
        this.uAdaptType = 0L;
        this.uBeginTs = 0L;
        this.uEndTs = 0L;
        // The list starts null, so a default instance writes no tag 5 and only the six longs go
        // out.
        this.vecWhiteList = null;
        this.uExternPercent = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uId = inputStream.read(this.uId, 0, false);
        this.uGiftId = inputStream.read(this.uGiftId, 1, false);
        this.uAdaptType = inputStream.read(this.uAdaptType, 2, false);
        this.uBeginTs = inputStream.read(this.uBeginTs, 3, false);
        this.uEndTs = inputStream.read(this.uEndTs, 4, false);
        this.vecWhiteList = ((ArrayList)inputStream.read(cache_vecWhiteList, 5, false));
        this.uExternPercent = inputStream.read(this.uExternPercent, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.uId, 0);
        outputStream.write(this.uGiftId, 1);
        outputStream.write(this.uAdaptType, 2);
        outputStream.write(this.uBeginTs, 3);
        outputStream.write(this.uEndTs, 4);
        // A null list is skipped. The list passed to the seven-argument constructor is stored as
        // the same reference, so later changes to it show up in what writeTo emits.
        if (this.vecWhiteList != null)
            outputStream.write(this.vecWhiteList, 5);
        outputStream.write(this.uExternPercent, 6);
    }

    public GiftAdditionDO(long uId, long uGiftId, long uAdaptType, long uBeginTs, long uEndTs, ArrayList<Long> vecWhiteList, long uExternPercent)
    {
        this.uId = uId;
        this.uGiftId = uGiftId;
        this.uAdaptType = uAdaptType;
        this.uBeginTs = uBeginTs;
        this.uEndTs = uEndTs;
        this.vecWhiteList = vecWhiteList;
        this.uExternPercent = uExternPercent;
    }
}
