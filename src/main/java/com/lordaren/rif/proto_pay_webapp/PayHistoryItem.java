/*
 * Holds one payment history entry: merchandise type, id and count, payment finish timestamp, coins
 * paid and a string extension map, under JCE tags 0 to 5. PagedGetPayHistoryRsp builds a default
 * instance of this class as its list prototype, so the no-argument constructor is used during that
 * class's static setup. writeTo mirrors readFrom tag by tag.
 */
package com.lordaren.rif.proto_pay_webapp;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayHistoryItem extends JceStruct {
    public long lFinishPayTs;
    public long lMerchandiseId;
    public long lMerchandiseNum;
    public long lPayCoin;
    public Map<String, String> mapExt;
    public int emMerchandiseType;
    public static int cache_emMerchandiseType;
    /**
     * The single empty-string pair only serves as a type sample when decoding tag 5.
     */
    public static Map<String, String> cache_mapExt = new HashMap();

    static {
        cache_mapExt.put("", "");
    }

    public PayHistoryItem() {
        this.emMerchandiseType = 0;
        this.lMerchandiseId = 0;
        this.lMerchandiseNum = 0;
        this.lFinishPayTs = 0;
        this.lPayCoin = 0;
        this.mapExt = null;
    }

    public PayHistoryItem(int emMerchandiseType, long lMerchandiseId, long lMerchandiseNum, long lFinishPayTs, long lPayCoin, Map<String, String> mapExt) {
        this.emMerchandiseType = emMerchandiseType;
        this.lMerchandiseId = lMerchandiseId;
        this.lMerchandiseNum = lMerchandiseNum;
        this.lFinishPayTs = lFinishPayTs;
        this.lPayCoin = lPayCoin;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric fields pass their current value as the read fallback, so an absent tag keeps the
        // constructor value, such as 0 for a freshly built item.
        this.emMerchandiseType = jceInputStream.read(this.emMerchandiseType, 0, false);
        this.lMerchandiseId = jceInputStream.read(this.lMerchandiseId, 1, false);
        this.lMerchandiseNum = jceInputStream.read(this.lMerchandiseNum, 2, false);
        this.lFinishPayTs = jceInputStream.read(this.lFinishPayTs, 3, false);
        this.lPayCoin = jceInputStream.read(this.lPayCoin, 4, false);
        this.mapExt = (Map) jceInputStream.read(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emMerchandiseType, 0);
        jceOutputStream.write(this.lMerchandiseId, 1);
        jceOutputStream.write(this.lMerchandiseNum, 2);
        jceOutputStream.write(this.lFinishPayTs, 3);
        jceOutputStream.write(this.lPayCoin, 4);
        // Only the map can be omitted. Tags 0 to 4 are always present in the output.
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 5);
        }
    }
}
