/*
 * Describes one video sticker and moves it to and from a JCE stream under tags 0 to 9. It holds an
 * id, name, show index, StickerClass, source and cover URLs, iRecommendTop, CornerMarkInfo, scene
 * type and DevRequire. readFrom fills every field from its tag in ascending order, using the
 * static cache objects as type samples for the three nested structs. writeTo emits the same tags,
 * dropping null strings and structs but always writing numbers.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class VideoStickerItem extends JceStruct
{
    /**
     * Built once at class load and shared by all instances; readFrom passes these to the stream
     * only to name the struct type to decode at tags 3, 7 and 9.
     */
    public static StickerClass cache_stClass;
    public static CornerMarkInfo cache_stCornerMarkInfo;
    public static int cache_stScenceType;
    public static DevRequire cache_stDevRequire;

    public long uStickerId = 0L;
    public String strStickerName = "";
    public long uStickerShowIndex = 0L;
    public StickerClass stClass = null;
    public String strSourceUrl = "";
    public int iRecommendTop = 0;
    public String strCoverUrl = "";
    public CornerMarkInfo stCornerMarkInfo = null;
    public int stScenceType = 0;
    public DevRequire stDevRequire = null;

    public VideoStickerItem()
    {

    }

    @Override
    public void readFrom(JceInputStream bs)
    {
        this.uStickerId = bs.read(this.uStickerId, 0, false);
        this.strStickerName = bs.readString(1, false);
        this.uStickerShowIndex = bs.read(this.uStickerShowIndex, 2, false);
        // The returned object is cast to the sample's class, so the sample must be of the same
        // type as the field.
        this.stClass = (StickerClass)bs.read(VideoStickerItem.cache_stClass, 3, false);
        this.strSourceUrl = bs.readString(4, false);
        this.iRecommendTop = bs.read(this.iRecommendTop, 5, false);
        this.strCoverUrl = bs.readString(6, false);
        this.stCornerMarkInfo = (CornerMarkInfo)bs.read(VideoStickerItem.cache_stCornerMarkInfo, 7, false);
        this.stScenceType = bs.read(this.stScenceType, 8, false);
        this.stDevRequire = (DevRequire)bs.read(VideoStickerItem.cache_stDevRequire, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream os)
    {
        os.write(this.uStickerId, 0);
        if (this.strStickerName != null)
        {
            os.write(this.strStickerName, 1);
        }
        os.write(this.uStickerShowIndex, 2);
        if (this.stClass != null)
        {
            os.write(this.stClass, 3);
        }
        if (this.strSourceUrl != null)
        {
            os.write(this.strSourceUrl, 4);
        }
        os.write(this.iRecommendTop, 5);
        if (this.strCoverUrl != null)
        {
            os.write(this.strCoverUrl, 6);
        }
        if (this.stCornerMarkInfo != null)
        {
            os.write(this.stCornerMarkInfo, 7);
        }
        // stScenceType is a plain int, so tag 8 is always written, with 0 when unset.
        os.write(this.stScenceType, 8);
        if (this.stDevRequire != null)
        {
            os.write(this.stDevRequire, 9);
        }
    }

    /**
     * Stores the ten values as given, in tag order; passing null for a string or struct makes
     * writeTo skip that tag.
     */
    public VideoStickerItem(long uStickerId, String strStickerName, long uStickerShowIndex, StickerClass stClass,
            String strSourceUrl, int iRecommendTop, String strCoverUrl, CornerMarkInfo stCornerMarkInfo,
            int stScenceType, DevRequire stDevRequire)
    {
        this.uStickerId = uStickerId;
        this.strStickerName = strStickerName;
        this.uStickerShowIndex = uStickerShowIndex;
        this.stClass = stClass;
        this.strSourceUrl = strSourceUrl;
        this.iRecommendTop = iRecommendTop;
        this.strCoverUrl = strCoverUrl;
        this.stCornerMarkInfo = stCornerMarkInfo;
        this.stScenceType = stScenceType;
        this.stDevRequire = stDevRequire;
    }

    static
    {
        cache_stClass = new StickerClass();
        cache_stCornerMarkInfo = new CornerMarkInfo();
        cache_stScenceType = 0;
        cache_stDevRequire = new DevRequire();
    }
}
