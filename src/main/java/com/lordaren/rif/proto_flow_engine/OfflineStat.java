/*
 * Carries a long time value and an integer-keyed string map, serialised by writeTo as JCE tags 0
 * and 1 and read back at the same tags by readFrom.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OfflineStat extends JceStruct {
    public long uOfflineTime;
    public Map<Integer, String> mapStat;
    public static Map<Integer, String> cache_mapStat;

    public OfflineStat() {
        this.uOfflineTime = 0L;
        this.mapStat = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uOfflineTime, 0);
        if (this.mapStat != null) {
            jceOutputStream.write(this.mapStat, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, and when it is absent the passed current value is kept, which is zero
        // on a new instance.
        this.uOfflineTime = jceInputStream.read(this.uOfflineTime, 0, false);
        this.mapStat = (Map)jceInputStream.read(cache_mapStat, 1, false);
    }

    public OfflineStat(long uOfflineTime, Map<Integer, String> mapStat) {
        this.uOfflineTime = uOfflineTime;
        this.mapStat = mapStat;
    }

    static {
        // The one sample entry gives readFrom the Integer key and String value types to decode.
        cache_mapStat = new HashMap();
        cache_mapStat.put(0, "");
    }
}
