/*
 * Holds the creation-statistics answer as a map from integer keys to long values at tag 0; a null
 * map is not written.
 */
package com.lordaren.rif.proto_room_data;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCreateStatRsp extends JceStruct
{
    public Map<Integer, Long> mapCreateStat;

    static {
        // The map is seeded with the entry 0 to 0L so that the read at tag 0 knows to decode
        // Integer keys and Long values.
        cache_mapCreateStat = new HashMap<>();
        GetCreateStatRsp.cache_mapCreateStat.put(0, 0L);
    }

    public GetCreateStatRsp() {
        this.mapCreateStat = null;
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.mapCreateStat != null) {
            jceOutputStream.write(this.mapCreateStat, 0);
        }
    }

    public GetCreateStatRsp(final Map<Integer, Long> mapCreateStat) {
        this.mapCreateStat = mapCreateStat;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.mapCreateStat = (Map<Integer, Long>)jceInputStream.read(GetCreateStatRsp.cache_mapCreateStat, 0, false);
    }

    public static Map<Integer, Long> cache_mapCreateStat;
}
