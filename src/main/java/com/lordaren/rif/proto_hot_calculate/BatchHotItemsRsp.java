/*
 * A response struct with the same wire layout as BatchGetHotMaxRsp: one String-to-CalHotItem map
 * on tag 0. The map is decoded against a static one-entry prototype and written only when
 * non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchHotItemsRsp extends JceStruct {
    public static Map<String, CalHotItem> cache_mapCalHotItems;
    public Map<String, CalHotItem> mapCalHotItems = null;

    public BatchHotItemsRsp() {
    }

    public BatchHotItemsRsp(Map<String, CalHotItem> mapCalHotItems) {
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
        // The sample entry supplies a String key and a CalHotItem value as type templates for the
        // reader.
        cache_mapCalHotItems = new HashMap();
        cache_mapCalHotItems.put("", new CalHotItem());
    }
}
