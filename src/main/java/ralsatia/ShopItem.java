/*
 * Describes one shop listing as a JCE struct: goods id, name, description, price, coin price,
 * preview picture string and an optional string map. readFrom and writeTo use tags 0 to 5 for the
 * first six fields and tag 99 for the map, leaving tags 6 to 98 unused. Numbers are always
 * written; strings and the map are written only when non-null.
 */
package ralsatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShopItem extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Template for tag 99. Its single placeholder pair tells the decoder that the map has String
     * keys and values, and it is shared by every ShopItem.
     */
    public static Map<String, String> cache_mapExt;
    public long uGoodsId = 0;
    /**
     * String fields start as "" instead of null, so a default ShopItem still writes tags 1, 2 and
     * 5. Only assigning null drops them from the output.
     */
    @Nullable
    public String strName = "";
    @Nullable
    public String strDesc = "";
    public long lPrice = 0;
    public long lCoinPrice = 0;
    @Nullable
    public String strPreviewPic = "";
    @Nullable
    public Map<String, String> mapExt = null;

    static {
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public ShopItem() {
    }

    /**
     * Overloads add one field at a time in tag order and fill the rest with the initializer
     * defaults. For example, ShopItem(9, "Hat", "Red", 300) gets coin price 0, picture "" and no
     * map.
     */
    public ShopItem(long uGoodsId) {
        this.strName = "";
        this.strDesc = "";
        this.lPrice = 0;
        this.lCoinPrice = 0;
        this.strPreviewPic = "";
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
    }

    public ShopItem(long uGoodsId, String strName) {
        this.strDesc = "";
        this.lPrice = 0;
        this.lCoinPrice = 0;
        this.strPreviewPic = "";
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.strName = strName;
    }

    public ShopItem(long uGoodsId, String strName, String strDesc) {
        this.lPrice = 0;
        this.lCoinPrice = 0;
        this.strPreviewPic = "";
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public ShopItem(long uGoodsId, String strName, String strDesc, long lPrice) {
        this.lCoinPrice = 0;
        this.strPreviewPic = "";
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.lPrice = lPrice;
    }

    public ShopItem(long uGoodsId, String strName, String strDesc, long lPrice, long lCoinPrice) {
        this.strPreviewPic = "";
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
    }

    public ShopItem(long uGoodsId, String strName, String strDesc, long lPrice, long lCoinPrice, String strPreviewPic) {
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
        this.strPreviewPic = strPreviewPic;
    }

    public ShopItem(long uGoodsId, String strName, String strDesc, long lPrice, long lCoinPrice, String strPreviewPic, Map<String, String> mapExt) {
        this.uGoodsId = uGoodsId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
        this.strPreviewPic = strPreviewPic;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        // Numeric reads pass the current value as the default for a missing tag, so absent prices
        // keep whatever the instance already held.
        this.uGoodsId = input.read(this.uGoodsId, 0, false);
        this.strName = input.readString(1, false);
        this.strDesc = input.readString(2, false);
        this.lPrice = input.read(this.lPrice, 3, false);
        this.lCoinPrice = input.read(this.lCoinPrice, 4, false);
        this.strPreviewPic = input.readString(5, false);
        // Tag 99 must match the tag used in writeTo, or the map written there would not be found
        // on read.
        this.mapExt = (Map) input.read(cache_mapExt, 99, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        // The id is written unconditionally, so even a default item emits 0 at tag 0.
        output.write(this.uGoodsId, 0);
        String strName = this.strName;
        if (strName != null) {
            output.write(strName, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            output.write(strDesc, 2);
        }
        output.write(this.lPrice, 3);
        output.write(this.lCoinPrice, 4);
        String strPreviewPic = this.strPreviewPic;
        if (strPreviewPic != null) {
            output.write(strPreviewPic, 5);
        }
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            output.write(mapExt, 99);
        }
    }
}
