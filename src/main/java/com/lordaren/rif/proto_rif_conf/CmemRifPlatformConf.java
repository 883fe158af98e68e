/*
 * Wraps a map from long keys to per-platform configuration structs, stored under tag 0; the static
 * prototype map tells the map reader which key and value types to decode.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemRifPlatformConf extends JceStruct {
    // Prototype map telling the reader the key and value types
    public static Map<Long, RifPlatformConf> cache_mapRifPlatformConf;
    public Map<Long, RifPlatformConf> mapRifPlatformConf = null;

    public CmemRifPlatformConf() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapRifPlatformConf = (Map) jceInputStream.readMap(cache_mapRifPlatformConf, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Long, RifPlatformConf> map = this.mapRifPlatformConf;
        // A null map is left out of the output entirely rather than written as an empty map.
        if (map != null) {
            jceOutputStream.writeMap(map, 0);
        }
    }

    public CmemRifPlatformConf(Map<Long, RifPlatformConf> mapRifPlatformConf) {
        this.mapRifPlatformConf = mapRifPlatformConf;
    }

    static {
        // The single entry, key 0L with a default RifPlatformConf, serves only as a type sample
        // for readMap.
        HashMap hashMap = new HashMap();
        cache_mapRifPlatformConf = hashMap;
        hashMap.put(Long.valueOf(0), new RifPlatformConf());
    }
}
