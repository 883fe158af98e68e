/*
 * Holds a map from Long keys to lists of HotSortConfigItem on tag 0. readFrom decodes this
 * two-level generic type against a nested static prototype, and writeTo writes it only when
 * non-null.
 */
package com.lordaren.rif.proto_hot_calculate;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemHotSortConfMM extends JceStruct {
    public static Map<Long, ArrayList<HotSortConfigItem>> cache_mapHotConfItems;
    public Map<Long, ArrayList<HotSortConfigItem>> mapHotConfItems = null;

    public CmemHotSortConfMM() {
    }

    public CmemHotSortConfMM(Map<Long, ArrayList<HotSortConfigItem>> mapHotConfItems) {
        this.mapHotConfItems = mapHotConfItems;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.mapHotConfItems = (Map)_os.read(cache_mapHotConfItems, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.mapHotConfItems != null) {
            _os.write(this.mapHotConfItems, 0);
        }

    }

    static {
        // The prototype nests a one-element list inside a one-entry map, giving the reader a
        // sample at both levels: a Long key, and a list whose sample element is a
        // HotSortConfigItem.
        cache_mapHotConfItems = new HashMap();
        ArrayList<HotSortConfigItem> configItems = new ArrayList();
        configItems.add(new HotSortConfigItem());
        cache_mapHotConfItems.put(0L, configItems);
    }
}
