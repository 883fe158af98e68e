/*
 * Full definition of one gift: id, type mask, name, price, icon URL and size, label, animation
 * resources, interactive parts, show position and string extras. It is used as the value type of
 * the gift maps in AllGiftConfDO and GetAllGiftInfoRsp. readFrom and writeTo walk tags 0 to 12 in
 * the same order. The list and the map are decoded against static one-element templates built in
 * static blocks.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftDO extends JceStruct {

    //礼物id
    public long uGiftId;
    //礼物的属性标记
    public long lGiftTypeMask;
    //礼物名称
    public String strGiftName;
    //礼物原价
    public long lGiftPrice;
    //礼物图
    public String strGiftIconUrl;
    //礼物标签ID
    public long uLabelId;
    //礼物动画资源ID
    public long uGiftAnimationResourceId;
    //礼物金脉冲效果动画资源ID
    public long uGiftPulseResourceId;
    //礼物图片尺寸宽度
    public long uGiftIconWidth;
    //礼物图片尺寸高度
    public long uGiftIconHeight;
    //礼物动画交互
    public ArrayList<GiftAnimationInteractiveDO> vecInteractiveDO;
    //礼物展示位置
    public int emShowPos;
    //	预留
    public Map<String, String> mapExt;

    /**
     * Strings start as "", so they are written, while the list and the map start as null, so they
     * are omitted.
     */
    public GiftDO() {
        uGiftId = 0L;
        lGiftTypeMask = 0L;
        strGiftName = "";
        lGiftPrice = 0L;
        strGiftIconUrl = "";
        uLabelId = 0L;
        uGiftAnimationResourceId = 0L;
        uGiftPulseResourceId = 0L;
        uGiftIconWidth = 0L;
        uGiftIconHeight = 0L;
        vecInteractiveDO = null;
        emShowPos = 0;
        mapExt = null;
    }


    public GiftDO(long uGiftId, long lGiftTypeMask, String strGiftName, long lGiftPrice, String strGiftIconUrl, long uLabelId, long uGiftAnimationResourceId, long uGiftPulseResourceId, long uGiftIconWidth, long uGiftIconHeight, ArrayList<GiftAnimationInteractiveDO> vecInteractiveDO, int emShowPos, Map<String, String> mapExt) {
        this.uGiftId = uGiftId;
        this.lGiftTypeMask = lGiftTypeMask;
        this.strGiftName = strGiftName;
        this.lGiftPrice = lGiftPrice;
        this.strGiftIconUrl = strGiftIconUrl;
        this.uLabelId = uLabelId;
        this.uGiftAnimationResourceId = uGiftAnimationResourceId;
        this.uGiftPulseResourceId = uGiftPulseResourceId;
        this.uGiftIconWidth = uGiftIconWidth;
        this.uGiftIconHeight = uGiftIconHeight;
        this.vecInteractiveDO = vecInteractiveDO;
        this.emShowPos = emShowPos;
        this.mapExt = mapExt;
    }

    /**
     * Each numeric field passes its current value as the fallback, so missing tags keep whatever
     * the instance already held.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.uGiftId = jceInputStream.readLong(this.uGiftId, 0, false);
        this.lGiftTypeMask = jceInputStream.readLong(this.lGiftTypeMask, 1, false);
        this.strGiftName = jceInputStream.readString(2, false);
        this.lGiftPrice = jceInputStream.readLong(this.lGiftPrice, 3, false);
        this.strGiftIconUrl = jceInputStream.readString(4, false);
        this.uLabelId = jceInputStream.readLong(this.uLabelId, 5, false);
        this.uGiftAnimationResourceId = jceInputStream.readLong(this.uGiftAnimationResourceId, 6, false);
        this.uGiftPulseResourceId = jceInputStream.readLong(this.uGiftPulseResourceId, 7, false);
        this.uGiftIconWidth = jceInputStream.readLong(this.uGiftIconWidth, 8, false);
        this.uGiftIconHeight = jceInputStream.readLong(this.uGiftIconHeight, 9, false);
        // cache_vecInteractiveDO holds one default element, which gives readObject the element
        // type for tag 10.
        this.vecInteractiveDO = (ArrayList<GiftAnimationInteractiveDO>) jceInputStream.readObject(cache_vecInteractiveDO, 10, false);
        this.emShowPos = jceInputStream.readInt(this.emShowPos, 11, false);
        // The String-to-String template built in the last static block gives the types for tag 12.
        this.mapExt = (Map<String, String>) jceInputStream.readObject(cache_mapExt, 12, false);
    }


    public static ArrayList<GiftAnimationInteractiveDO> cache_vecInteractiveDO;

    static {
        cache_vecInteractiveDO = new ArrayList<GiftAnimationInteractiveDO>();
        GiftAnimationInteractiveDO element = new GiftAnimationInteractiveDO();
        cache_vecInteractiveDO.add(element);
    }

    public static int cache_emShowPos = 0;

    /**
     * Assigned in the static block at the end of the class. Java runs the static blocks in source
     * order at class load, so the template is set before any decoding.
     */
    public static Map<String, String> cache_mapExt;

    /**
     * Every numeric field is always written. The strings, the list and the map are written only
     * when non-null. A default GiftDO writes tags 0 to 9 and 11, and skips 10 and 12.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.uGiftId, 0);
        jceOutputStream.writeLong(this.lGiftTypeMask, 1);
        if (null != this.strGiftName) {
            jceOutputStream.writeString(this.strGiftName, 2);
        }
        jceOutputStream.writeLong(this.lGiftPrice, 3);
        if (null != this.strGiftIconUrl) {
            jceOutputStream.writeString(this.strGiftIconUrl, 4);
        }
        jceOutputStream.writeLong(this.uLabelId, 5);
        jceOutputStream.writeLong(this.uGiftAnimationResourceId, 6);
        jceOutputStream.writeLong(this.uGiftPulseResourceId, 7);
        jceOutputStream.writeLong(this.uGiftIconWidth, 8);
        jceOutputStream.writeLong(this.uGiftIconHeight, 9);
        if (null != this.vecInteractiveDO) {
            jceOutputStream.writeCollection(this.vecInteractiveDO, 10);
        }
        jceOutputStream.writeInt(this.emShowPos, 11);
        if (null != this.mapExt) {
            jceOutputStream.writeMap(this.mapExt, 12);
        }
    }

    static {
        // One entry with "" as both key and value, so the template carries the key and value
        // types.
        cache_mapExt = new HashMap<String, String>();
        String key = "";
        String value = "";
        cache_mapExt.put(key, value);
    }
}
