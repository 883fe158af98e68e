/*
 * Wraps a list of GiftAdditionDO records under wire tag 0. writeTo skips a null list, and readFrom
 * decodes one using the static prototype list.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftAdditionInfo extends JceStruct {
    public ArrayList<GiftAdditionDO> vecGiftAdditionInfo;

    /**
     * One default GiftAdditionDO here gives the reader the element type for tag 0. The field is
     * static and shared by every instance.
     */
    public static ArrayList<GiftAdditionDO> cache_vecGiftAdditionInfo = new ArrayList<GiftAdditionDO>();
    static{
        cache_vecGiftAdditionInfo.add(new GiftAdditionDO());
    }

    public GiftAdditionInfo()
    {
        // Null by default, so a fresh instance writes nothing.
        this.vecGiftAdditionInfo = null;
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        if (this.vecGiftAdditionInfo != null)
            outputStream.write(this.vecGiftAdditionInfo, 0);
    }

    public GiftAdditionInfo(ArrayList<GiftAdditionDO> vecGiftAdditionInfo)
    {
        this.vecGiftAdditionInfo = vecGiftAdditionInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.vecGiftAdditionInfo = ((ArrayList)inputStream.read(cache_vecGiftAdditionInfo, 0, false));
    }
}
