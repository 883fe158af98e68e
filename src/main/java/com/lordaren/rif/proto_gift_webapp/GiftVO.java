/*
 * Describes a single gift through twelve fields: a gift id, a type mask, name, price, icon and
 * label URLs, animation and pulse resource ids, type, suggested send counts and two extension
 * maps. Each field has a fixed JCE tag. Tags 0 to 10 are used in sequence and mapExt sits at tag
 * 12. The list and map fields are decoded against static templates built in the static block at
 * the end of the class, each holding one sample element.
 */
package com.lordaren.rif.proto_gift_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GiftVO extends JceStruct {
    public static int cache_emGiftType;
    public long uGiftId = 0L;
    public long lGiftTypeMask = 0L;
    public String strGiftName = "";
    public long lGiftPrice = 0L;
    public String strGiftIconUrl = "";
    public String strGiftLabelUrl = "";
    public long uGiftAnimationResourceId = 0L;
    public long uGiftPulseResourceId = 0L;
    public int emGiftType = 0;
    /**
     * Template for tag 9. The single Integer added in the static block marks the element type as
     * int.
     */
    public static ArrayList<Integer> cache_vecSuggestedSendCnt = new ArrayList<>();
    public ArrayList<Integer> vecSuggestedSendCnt = null;
    /**
     * Templates for tags 10 and 12, both set in the static block. mapExtByte maps strings to byte
     * arrays, and mapExt maps strings to strings.
     */
    public static Map<String, byte[]> cache_mapExtByte;
    public Map<String, byte[]> mapExtByte = null;
    public static Map<String, String> cache_mapExt;
    public Map<String, String> mapExt = null;

    public GiftVO() {
    }

    /**
     * Stores the list and both maps by reference, so later changes the caller makes to them show
     * through in this object.
     */
    public GiftVO(long uGiftId, long lGiftTypeMask, String strGiftName, long lGiftPrice, String strGiftIconUrl, String strGiftLabelUrl, long uGiftAnimationResourceId, long uGiftPulseResourceId, int emGiftType, ArrayList<Integer> vecSuggestedSendCnt, Map<String, byte[]> mapExtByte, Map<String, String> mapExt) {
        this.uGiftId = uGiftId;
        this.lGiftTypeMask = lGiftTypeMask;
        this.strGiftName = strGiftName;
        this.lGiftPrice = lGiftPrice;
        this.strGiftIconUrl = strGiftIconUrl;
        this.strGiftLabelUrl = strGiftLabelUrl;
        this.uGiftAnimationResourceId = uGiftAnimationResourceId;
        this.uGiftPulseResourceId = uGiftPulseResourceId;
        this.emGiftType = emGiftType;
        this.vecSuggestedSendCnt = vecSuggestedSendCnt;
        this.mapExtByte = mapExtByte;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uGiftId = inputStream.read(this.uGiftId, 0, false);
        this.lGiftTypeMask = inputStream.read(this.lGiftTypeMask, 1, false);
        this.strGiftName = inputStream.readString(2, false);
        this.lGiftPrice = inputStream.read(this.lGiftPrice, 3, false);
        this.strGiftIconUrl = inputStream.readString(4, false);
        this.strGiftLabelUrl = inputStream.readString(5, false);
        this.uGiftAnimationResourceId = inputStream.read(this.uGiftAnimationResourceId, 6, false);
        this.uGiftPulseResourceId = inputStream.read(this.uGiftPulseResourceId, 7, false);
        this.emGiftType = inputStream.read(this.emGiftType, 8, false);
        this.vecSuggestedSendCnt = (ArrayList)inputStream.read(cache_vecSuggestedSendCnt, 9, false);
        this.mapExtByte = (Map)inputStream.read(cache_mapExtByte, 10, false);
        // Tag 11 is neither read nor written here, so mapExt must stay at 12 in both readFrom and
        // writeTo for a round trip to keep it.
        this.mapExt = (Map)inputStream.read(cache_mapExt, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The numeric fields and emGiftType are always written, even at 0. The strings, the list
        // and both maps are written only when non-null, so null and empty serialize differently,
        // and an empty map still appears under its tag.
        outputStream.write(this.uGiftId, 0);
        outputStream.write(this.lGiftTypeMask, 1);
        if (null != this.strGiftName) {
            outputStream.write(this.strGiftName, 2);
        }

        outputStream.write(this.lGiftPrice, 3);
        if (null != this.strGiftIconUrl) {
            outputStream.write(this.strGiftIconUrl, 4);
        }

        if (null != this.strGiftLabelUrl) {
            outputStream.write(this.strGiftLabelUrl, 5);
        }

        outputStream.write(this.uGiftAnimationResourceId, 6);
        outputStream.write(this.uGiftPulseResourceId, 7);
        outputStream.write(this.emGiftType, 8);
        if (null != this.vecSuggestedSendCnt) {
            outputStream.write(this.vecSuggestedSendCnt, 9);
        }

        if (null != this.mapExtByte) {
            outputStream.write(this.mapExtByte, 10);
        }

        if (null != this.mapExt) {
            outputStream.write(this.mapExt, 12);
        }

    }

    static {
        // Each template gets one throwaway entry whose only job is to expose the element, key and
        // value types; the sample keys and values carry no data of their own.
        cache_vecSuggestedSendCnt.add(0);
        cache_mapExtByte = new HashMap<>();
        String key = "";
        byte[] value = new byte[]{0};
        cache_mapExtByte.put(key, value);
        cache_mapExt = new HashMap<>();
        cache_mapExt.put(key, key);
    }
}
