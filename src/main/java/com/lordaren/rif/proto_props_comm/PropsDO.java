/*
 * Pairs a GiftDO with a props type, a validity gap time and a string extension map, encoded as JCE
 * tags 0 to 3. The nested GiftDO is read using a static default instance as its template and is
 * written only when set. The map follows the same rule, with a one-entry sample as its template.
 * Primitive fields are always written and keep their current values when their tags are missing on
 * read.
 */
package com.lordaren.rif.proto_props_comm;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_gift_svr.GiftDO;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsDO extends JceStruct {
    public GiftDO PropsInfo = null;
    public int propsType = 0;
    public long uValidGapTime = 0L;
    public Map<String, String> mapExt = null;

    /**
     * This template instance is handed to read for tag 0, and the result is cast back to GiftDO.
     */
    public static GiftDO cache_PropsInfo = new GiftDO();
    public static int cache_propsType = 0;
    public static Map<String, String> cache_mapExt = new HashMap<>();

    static {
        // The empty-string pair tells the reader to build a map with String keys and values.
        cache_mapExt.put("", "");
    }

    public PropsDO() {
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.PropsInfo = (GiftDO) input.read(cache_PropsInfo, 0, false);
        this.propsType = input.read(this.propsType, 1, false);
        this.uValidGapTime = input.read(this.uValidGapTime, 2, false);
        this.mapExt = (Map) input.read(cache_mapExt, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.PropsInfo) {
            output.write(this.PropsInfo, 0);
        }

        output.write(this.propsType, 1);
        output.write(this.uValidGapTime, 2);
        if (null != this.mapExt) {
            output.write(this.mapExt, 3);
        }

    }

    public PropsDO(GiftDO PropsInfo, int propsType, long uValidGapTime, Map<String, String> mapExt) {
        this.PropsInfo = PropsInfo;
        this.propsType = propsType;
        this.uValidGapTime = uValidGapTime;
        this.mapExt = mapExt;
    }
}
