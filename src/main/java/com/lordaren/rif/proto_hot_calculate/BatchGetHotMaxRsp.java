/*
 * A response struct carrying one map from String keys to CalHotItem on tag 0. readFrom decodes the
 * map using a static one-entry prototype. writeTo writes it only when non-null, so an instance
 * with a null map serializes to no fields at all.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetHotMaxRsp extends JceStruct {
    public static Map<String, CalHotItem> cache_mapCalHotItems;
    public Map<String, CalHotItem> mapCalHotItems = null;

    public BatchGetHotMaxRsp() {
    }

    public BatchGetHotMaxRsp(Map<String, CalHotItem> mapCalHotItems) {
        this.mapCalHotItems = mapCalHotItems;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.mapCalHotItems = (Map)_os.read(cache_mapCalHotItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.mapCalHotItems != null) {
            _os.write(this.mapCalHotItems, 0);
        }

    }

    static {
        // The single entry gives the reader a String key and a CalHotItem value to model the map's
        // types on.
        cache_mapCalHotItems = new HashMap();
        cache_mapCalHotItems.put("", new CalHotItem());
    }
}
