/*
 * Describes one goods record as a JCE struct with an id, a price, a coin price, a shipment mask
 * int and an optional string-to-string map. readFrom and writeTo both walk tags 0 to 4 in the same
 * order. The four numbers are always written and the map only when it is non-null. Its no-arg form
 * is also the value sample that BatchGetGoodsInfoRsp places in its decoding cache.
 */
package miverel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SvrShopGoodsItem extends JceStruct {

    public static int cache_emShipmentMask;
    private static final long serialVersionUID = 0L;
    public static Map<String, String> cache_mapExt;
    public long uGoodsId = 0;
    public long lPrice = 0;
    public long lCoinPrice = 0;
    public int emShipmentMask = 0;
    @Nullable
    public Map<String, String> mapExt = null;

    static {
        // The single placeholder entry only tells the reader that the map holds String keys and
        // values; its contents carry no data.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }

    public SvrShopGoodsItem() {
    }

    /**
     * Each shorter constructor resets the fields it does not take to the same defaults the field
     * initializers give, so new SvrShopGoodsItem(7, 500) yields id 7, price 500, coin price 0,
     * mask 0 and no map.
     */
    public SvrShopGoodsItem(long uGoodsId) {
        this.lPrice = 0;
        this.lCoinPrice = 0;
        this.emShipmentMask = 0;
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
    }

    public SvrShopGoodsItem(long uGoodsId, long lPrice) {
        this.lCoinPrice = 0;
        this.emShipmentMask = 0;
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.lPrice = lPrice;
    }

    public SvrShopGoodsItem(long uGoodsId, long lPrice, long lCoinPrice) {
        this.emShipmentMask = 0;
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
    }

    public SvrShopGoodsItem(long uGoodsId, long lPrice, long lCoinPrice, int emShipmentMask) {
        this.mapExt = null;
        this.uGoodsId = uGoodsId;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
        this.emShipmentMask = emShipmentMask;
    }

    public SvrShopGoodsItem(long uGoodsId, long lPrice, long lCoinPrice, int emShipmentMask, Map<String, String> mapExt) {
        this.uGoodsId = uGoodsId;
        this.lPrice = lPrice;
        this.lCoinPrice = lCoinPrice;
        this.emShipmentMask = emShipmentMask;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        // Each numeric read passes the field's current value as the default used when its tag is
        // absent.
        this.uGoodsId = input.read(this.uGoodsId, 0, false);
        this.lPrice = input.read(this.lPrice, 1, false);
        this.lCoinPrice = input.read(this.lCoinPrice, 2, false);
        this.emShipmentMask = input.read(this.emShipmentMask, 3, false);
        // Tag 4 here must match the tag writeTo uses for the map.
        this.mapExt = (Map) input.read(cache_mapExt, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        output.write(this.uGoodsId, 0);
        output.write(this.lPrice, 1);
        output.write(this.lCoinPrice, 2);
        output.write(this.emShipmentMask, 3);
        Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            output.write(mapExt, 4);
        }
    }
}
