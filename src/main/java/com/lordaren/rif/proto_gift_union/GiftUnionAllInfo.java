/*
 * Carries the full set of gifts and props as two maps keyed by a long id, for JCE serialization.
 * writeTo puts the gift map under tag 0 and the prop map under tag 1, and skips either one when it
 * is null. readFrom reads the same two tags back and uses the static prototype maps to describe
 * each map's key and value types.
 */
package com.lordaren.rif.proto_gift_union;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_svr.GiftDO;
import com.lordaren.rif.proto_props_comm.PropsDO;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 全量礼物/道具信息
 */
public final class GiftUnionAllInfo extends JceStruct {

    public static Map<Long, GiftDO> cache_mapAllGifts = new HashMap<>();
    /**
     * 礼物信息
     */
    public Map<Long, GiftDO> mapAllGifts = null;

    public static Map<Long, PropsDO> cache_mapAllProps;
    /**
     * 道具信息
     */
    public Map<Long, PropsDO> mapAllProps = null;

    static {
        // Each prototype map gets one sample entry under key 0 so the reader can tell the key type
        // and the value type; the entries carry no data of their own.
        Long key = 0L;
        GiftDO gift = new GiftDO();
        cache_mapAllGifts.put(key, gift);
        cache_mapAllProps = new HashMap<>();
        PropsDO prop = new PropsDO();
        cache_mapAllProps.put(key, prop);
    }


    public GiftUnionAllInfo() {
    }

    public GiftUnionAllInfo(Map<Long, GiftDO> mapAllGifts, Map<Long, PropsDO> mapAllProps) {
        this.mapAllGifts = mapAllGifts;
        this.mapAllProps = mapAllProps;
    }


    @Override
    public void readFrom(JceInputStream inputStream) {
        this.mapAllGifts = (Map) inputStream.read(cache_mapAllGifts, 0, false);
        this.mapAllProps = (Map) inputStream.read(cache_mapAllProps, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.mapAllGifts) {
            outputStream.write(this.mapAllGifts, 0);
        }

        if (null != this.mapAllProps) {
            outputStream.write(this.mapAllProps, 1);
        }

    }
}
