/*
 * Holds a string-keyed map of long counts (tag 0), a long total (tag 1) and a string-keyed map of
 * OfflineStat structs (tag 2) for the JCE encoding. The total is always written, and each map only
 * when it is non-null. The class does not tie uTotalExposure to the map values; both are stored
 * and encoded exactly as given.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CKVPlanExposureRecord extends JceStruct {

    public long uTotalExposure;

    public Map<String, OfflineStat> mapOfflineStat;

    public Map<String, Long> mapPlanExposureRecord;

    // Prototype values the decoder uses to infer element types
    public static Map<String, Long> cache_mapPlanExposureRecord = new HashMap();
    public static Map<String, OfflineStat> cache_mapOfflineStat = new HashMap();

    static {
        // One sample entry per map gives the reader a String key type and either a Long or an
        // OfflineStat value type; what the entries contain is not used.
        cache_mapPlanExposureRecord.put("", 0L);
        cache_mapOfflineStat.put("", new OfflineStat());
    }

    public CKVPlanExposureRecord() {
        this.mapPlanExposureRecord = null;
        this.uTotalExposure = 0L;
        this.mapOfflineStat = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in tag order 0, 1, 2, which differs from their declaration order.
        this.mapPlanExposureRecord = (Map) jceInputStream.read(cache_mapPlanExposureRecord, 0, false);
        this.uTotalExposure = jceInputStream.read(this.uTotalExposure, 1, false);
        this.mapOfflineStat = (Map) jceInputStream.read(cache_mapOfflineStat, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, Long> mapPlanExposureRecord = this.mapPlanExposureRecord;
        if (mapPlanExposureRecord != null) {
            jceOutputStream.write(mapPlanExposureRecord, 0);
        }
        // Written unconditionally, so a total of zero still appears under tag 1.
        jceOutputStream.write(this.uTotalExposure, 1);
        Map<String, OfflineStat> mapOfflineStat = this.mapOfflineStat;
        if (mapOfflineStat != null) {
            jceOutputStream.write(mapOfflineStat, 2);
        }
    }

    /**
     * Both maps are kept by reference, not copied.
     */
    public CKVPlanExposureRecord(Map<String, Long> mapPlanExposureRecord, long uTotalExposure, Map<String, OfflineStat> mapOfflineStat) {
        this.mapPlanExposureRecord = null;
        this.uTotalExposure = 0L;
        this.mapOfflineStat = null;
        this.mapPlanExposureRecord = mapPlanExposureRecord;
        this.uTotalExposure = uTotalExposure;
        this.mapOfflineStat = mapOfflineStat;
    }
}
