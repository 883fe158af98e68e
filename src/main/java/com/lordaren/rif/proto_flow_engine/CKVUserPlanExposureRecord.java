/*
 * Wraps one optional map from string keys to long counts under tag 0; writeTo omits it when it is
 * null, and readFrom decodes it using the static sample map as its type template.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVUserPlanExposureRecord extends JceStruct {

    public Map<String, Long> mapItemStat;

    // Prototype value the decoder uses to infer the entry types
    public static Map<String, Long> cache_mapItemStat = new HashMap();

    static {
        // The single sample entry only supplies the String key type and the Long value type.
        cache_mapItemStat.put("", 0L);
    }

    public CKVUserPlanExposureRecord() {
        this.mapItemStat = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Long> mapItemStat = this.mapItemStat;
        if (mapItemStat != null) {
            jceOutputStream.write(mapItemStat, 0);
        }
    }

    /**
     * The map is stored by reference, so the caller's later edits are encoded too.
     */
    public CKVUserPlanExposureRecord(Map<String, Long> mapItemStat) {
        this.mapItemStat = null;
        this.mapItemStat = mapItemStat;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read, so a stream without tag 0 does not make the decode demand it.
        this.mapItemStat = (Map) jceInputStream.read(cache_mapItemStat, 0, false);
    }
}
