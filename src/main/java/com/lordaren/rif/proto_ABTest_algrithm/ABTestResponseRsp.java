/*
 * Response holding a map from string to AbtestRspItem at tag 0, a string abtestStr at tag 1 and a
 * string-to-string map modID2ModKey at tag 2. The maps are decoded against static one-entry sample
 * maps, and writeTo leaves out any field that is null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ABTestResponseRsp extends JceStruct {
    public static Map<String, AbtestRspItem> cache_mapTestinfo = new HashMap();
    public static Map<String, String> cache_modID2ModKey = new HashMap();
    public String abtestStr;
    public Map<String, String> modID2ModKey;
    public Map<String, AbtestRspItem> mapTestinfo;

    static {
        // Each cache pairs an empty key with a sample value: a default AbtestRspItem, or an empty
        // string.
        cache_mapTestinfo.put("", new AbtestRspItem());
        cache_modID2ModKey.put("", "");
    }

    /**
     * Only abtestStr starts non-null, so a default instance writes tag 1 alone.
     */
    public ABTestResponseRsp() {
        this.mapTestinfo = null;
        this.abtestStr = "";
        this.modID2ModKey = null;
    }

    public ABTestResponseRsp(Map<String, AbtestRspItem> mapTestinfo, String abtestStr, Map<String, String> modID2ModKey) {
        this.mapTestinfo = mapTestinfo;
        this.abtestStr = abtestStr;
        this.modID2ModKey = modID2ModKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapTestinfo = (Map) jceInputStream.read(cache_mapTestinfo, 0, false);
        this.abtestStr = jceInputStream.readString(1, false);
        this.modID2ModKey = (Map) jceInputStream.read(cache_modID2ModKey, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map map = this.mapTestinfo;
        if (map != null) {
            jceOutputStream.write(map, 0);
        }
        // The string is written between the two maps to keep the tags in ascending order.
        String str = this.abtestStr;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        map = this.modID2ModKey;
        if (map != null) {
            jceOutputStream.write(map, 2);
        }
    }
}
