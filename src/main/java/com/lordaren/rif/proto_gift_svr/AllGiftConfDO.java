/*
 * Holds every gift definition keyed by a long id, together with an update timestamp, and moves
 * both through a JCE stream. readFrom and writeTo use tag 0 for the map and tag 1 for the
 * timestamp, so the two methods must keep the same tag for each field.
 */
package com.lordaren.rif.proto_gift_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllGiftConfDO extends JceStruct {

    public Map<Long, GiftDO> mapAllGifts;
    public long lUpdateTs;

    public AllGiftConfDO() {
        mapAllGifts = null;
        lUpdateTs = 0L;
    }

    public AllGiftConfDO(Map<Long, GiftDO> mapAllGifts, long lUpdateTs) {
        this.mapAllGifts = mapAllGifts;
        this.lUpdateTs = lUpdateTs;
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The static one-entry map is handed to readObject as a template showing the key and value
        // types to build.
        mapAllGifts = (Map<Long, GiftDO>) jceInputStream.readObject(cache_mapAllGifts, 0, false);
        // The current value is passed as the fallback for an absent tag 1, so decoding into a
        // fresh instance leaves the timestamp at 0.
        lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 1, false);
    }


    public static Map<Long, GiftDO> cache_mapAllGifts = new HashMap<Long, GiftDO>();

    static {
        // A 0L key and an empty GiftDO give the template one concrete entry to take its key and
        // value types from.
        Long key = 0L;
        GiftDO value = new GiftDO();
        cache_mapAllGifts.put(key, value);
    }

    public void writeTo(JceOutputStream jceOutputStream) {

        // A null map writes nothing under tag 0, while the timestamp is always written.
        if (null != this.mapAllGifts) {
            jceOutputStream.writeMap(this.mapAllGifts, 0);
        }
        jceOutputStream.writeLong(this.lUpdateTs, 1);
    }
}
