/*
 * Response made of three string-keyed maps: hit flags (String to Boolean) at tag 0, strings at tag
 * 1 and AbtestPassback objects at tag 2. Each static cache holds one entry pairing an empty key
 * with a sample value, which readFrom hands to read so the decoder knows the key and value types.
 * writeTo emits only the maps that are non-null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_abtest_base.AbtestPassback;

import java.util.HashMap;
import java.util.Map;

public final class ABTestHitStrategyRsp extends JceStruct {
    public static Map<String, String> cache_mapAbtestStr = new HashMap();
    public static Map<String, AbtestPassback> cache_mapPassback = new HashMap();
    public static Map<String, Boolean> cache_mapStrHitStrategy = new HashMap();
    public Map<String, String> mapAbtestStr;
    public Map<String, AbtestPassback> mapPassback;
    public Map<String, Boolean> mapStrHitStrategy;

    static {
        // The samples are false for the Boolean map, an empty string for the String map and a
        // default AbtestPassback for the passback map.
        cache_mapStrHitStrategy.put("", Boolean.valueOf(false));
        cache_mapAbtestStr.put("", "");
        cache_mapPassback.put("", new AbtestPassback());
    }

    public ABTestHitStrategyRsp() {
        // All three maps start null, so a default instance encodes to nothing.
        this.mapStrHitStrategy = null;
        this.mapAbtestStr = null;
        this.mapPassback = null;
    }

    public ABTestHitStrategyRsp(Map<String, Boolean> mapStrHitStrategy, Map<String, String> mapAbtestStr, Map<String, AbtestPassback> mapPassback) {
        this.mapStrHitStrategy = mapStrHitStrategy;
        this.mapAbtestStr = mapAbtestStr;
        this.mapPassback = mapPassback;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapStrHitStrategy = (Map) jceInputStream.read(cache_mapStrHitStrategy, 0, false);
        this.mapAbtestStr = (Map) jceInputStream.read(cache_mapAbtestStr, 1, false);
        this.mapPassback = (Map) jceInputStream.read(cache_mapPassback, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map map = this.mapStrHitStrategy;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        map = this.mapAbtestStr;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        map = this.mapPassback;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
