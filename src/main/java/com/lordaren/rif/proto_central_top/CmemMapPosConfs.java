/*
 * Wraps a two-level map from integer keys to lists of CmemTopConf and encodes it as the single tag
 * 0. writeTo skips the map when it is null, and readFrom accepts a stream that lacks the tag.
 */
package com.lordaren.rif.proto_central_top;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CmemMapPosConfs extends JceStruct {
    public static Map<Integer, Map<Integer, ArrayList<CmemTopConf>>> cache_mapPosConfs;
    public Map<Integer, Map<Integer, ArrayList<CmemTopConf>>> mapPosConfs;

    static {
        // The nested prototype maps key 0 to an inner key 0, which holds a one-element list. This
        // gives the decoder the key, value and element types at each level; key 0 carries no
        // meaning here.
        Map<Integer, Map<Integer, ArrayList<CmemTopConf>>> outerMap = new HashMap<>();
        cache_mapPosConfs = outerMap;
        Integer key = 0;
        Map<Integer, ArrayList<CmemTopConf>> innerMap = new HashMap<>();
        ArrayList<CmemTopConf> confs = new ArrayList<>();
        confs.add(new CmemTopConf());
        innerMap.put(key, confs);
        cache_mapPosConfs.put(key, innerMap);
    }

    public CmemMapPosConfs() {
        this.mapPosConfs = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, Map<Integer, ArrayList<CmemTopConf>>> mapPosConfs = this.mapPosConfs;
        if (mapPosConfs != null) {
            jceOutputStream.write(mapPosConfs, 0);
        }
    }

    public CmemMapPosConfs(Map<Integer, Map<Integer, ArrayList<CmemTopConf>>> mapPosConfs) {
        this.mapPosConfs = mapPosConfs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast holds only while the prototype's shape matches the field's declared
        // type.
        this.mapPosConfs = (Map) jceInputStream.read(cache_mapPosConfs, 0, false);
    }
}
