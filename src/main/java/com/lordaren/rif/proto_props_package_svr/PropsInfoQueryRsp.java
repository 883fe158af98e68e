/*
 * Wraps an optional string-to-string map at tag 0. Decoding uses the shared static sample map as a
 * type template, and encoding skips the tag entirely when the map is null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsInfoQueryRsp extends JceStruct {
    public static Map<String, String> cache_mapExt;
    public Map<String, String> mapExt = null;

    public PropsInfoQueryRsp() {
    }

    public PropsInfoQueryRsp(Map<String, String> mapExt) {
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.mapExt = (Map)in.read(cache_mapExt, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.mapExt != null) {
            out.write(this.mapExt, 0);
        }

    }

    static {
        // The single placeholder entry gives the decoder the key and value types of the map.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
    }
}
