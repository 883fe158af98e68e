/*
 * Holds a map from long ids to PropsDO at tag 0 and a long lUpdateTs at tag 1. Decoding relies on
 * the static sample map for its key and value types, and encoding drops tag 0 when the map is null
 * while always writing tag 1.
 */
package com.lordaren.rif.proto_props_svr;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_props_comm.PropsDO;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AllPropsConfDO extends JceStruct {
    public static Map<Long, PropsDO> cache_mapAllprops = new HashMap<>();
    public Map<Long, PropsDO> mapAllprops = null;
    public long lUpdateTs = 0L;

    public AllPropsConfDO() {
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapAllprops = (Map)in.read(cache_mapAllprops, 0, false);
        this.lUpdateTs = in.read(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.mapAllprops != null) {
            out.write(this.mapAllprops, 0);
        }

        out.write(this.lUpdateTs, 1);
    }

    public AllPropsConfDO(Map<Long, PropsDO> mapAllprops, long lUpdateTs) {
        this.mapAllprops = mapAllprops;
        this.lUpdateTs = lUpdateTs;
    }

    static {
        // The entry, key 0 mapped to a default PropsDO, exists to expose the map's key and value
        // types to the decoder.
        Long key = 0L;
        PropsDO props = new PropsDO();
        cache_mapAllprops.put(key, props);
    }
}
