/*
 * Maps Integer keys to CmemDianGeConf values under tag 0. readFrom decodes the map with the help
 * of a static one-entry template, and writeTo encodes it only when it is non-null.
 */
package com.lordaren.rif.proto_song_info_proxy_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class CmemDianGePlatformConf extends JceStruct {
    public static Map<Integer, CmemDianGeConf> cache_mapPlatformDianGeConf = new HashMap<>();
    public Map<Integer, CmemDianGeConf> mapPlatformDianGeConf;

    public CmemDianGePlatformConf() {
        this.mapPlatformDianGeConf = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, CmemDianGeConf> mapPlatformDianGeConf = this.mapPlatformDianGeConf;
        if (mapPlatformDianGeConf != null) {
            jceOutputStream.write(mapPlatformDianGeConf, 0);
        }
    }

    static {
        // The key 0 and the default value only fix the key and value types. Creating the value
        // also initialises CmemDianGeConf, which sets up its own list template first.
        cache_mapPlatformDianGeConf.put(Integer.valueOf(0), new CmemDianGeConf());
    }

    public CmemDianGePlatformConf(Map<Integer, CmemDianGeConf> mapPlatformDianGeConf) {
        this.mapPlatformDianGeConf = mapPlatformDianGeConf;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The raw Map cast is unchecked; the element types come from the template alone.
        this.mapPlatformDianGeConf = (Map) jceInputStream.read(cache_mapPlatformDianGeConf, 0, false);
    }
}
