/*
 * Response holding the full gift map (tag 0), the latest update timestamp (tag 1) and an offline
 * gift map (tag 2). readFrom decodes each map against its own static template map, and writeTo
 * encodes the fields in the same tag order. A null map is left out of the output, while the
 * timestamp is always written.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAllGiftInfoRsp extends JceStruct {

    //全量数据
    public Map<Long, GiftDO> mapAllGifts;
    //当前最新更新时间戳
    public long lUpdateTs;
    //离线数据
    public Map<Long, GiftDO> mapOfflineAllGifts;

    public GetAllGiftInfoRsp() {
        mapAllGifts = null;
        lUpdateTs = 0L;
        mapOfflineAllGifts = null;
    }

    public GetAllGiftInfoRsp(Map<Long, GiftDO> mapAllGifts, long lUpdateTs, Map<Long, GiftDO> mapOfflineAllGifts) {
        this.mapAllGifts = mapAllGifts;
        this.lUpdateTs = lUpdateTs;
        this.mapOfflineAllGifts = mapOfflineAllGifts;
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.mapAllGifts = (Map<Long, GiftDO>) jceInputStream.readObject(cache_mapAllGifts, 0, false);
        // The current timestamp is the fallback when tag 1 is missing, so a new instance decodes
        // it as 0.
        this.lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 1, false);
        this.mapOfflineAllGifts = (Map<Long, GiftDO>) jceInputStream.readObject(cache_mapOfflineAllGifts, 2, false);
    }

    /**
     * Template with a 0L key and a default GiftDO, passed to readObject so it knows which key and
     * value types to build for tag 0.
     */
    public static Map<Long, GiftDO> cache_mapAllGifts = new HashMap<Long, GiftDO>();

    static {
        Long key = 0L;
        GiftDO value = new GiftDO();
        cache_mapAllGifts.put(key, value);

    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.mapAllGifts) {
            jceOutputStream.writeMap(this.mapAllGifts, 0);
        }
        jceOutputStream.writeLong(this.lUpdateTs, 1);
        // A null offline map produces no tag 2. The default constructor leaves both maps null, so
        // a default instance writes only tag 1.
        if (null != this.mapOfflineAllGifts) {
            jceOutputStream.writeMap(this.mapOfflineAllGifts, 2);
        }
    }

    /**
     * Filled by the static block that follows. Static initializers run in source order when the
     * class loads, so both templates exist before any readFrom call.
     */
    public static Map<Long, GiftDO> cache_mapOfflineAllGifts;

    static {
        cache_mapOfflineAllGifts = new HashMap<Long, GiftDO>();
        Long key = 0L;
        GiftDO value = new GiftDO();
        cache_mapOfflineAllGifts.put(key, value);
    }
}
