/*
 * Returns statistics as a map from Integer keys to Long values under tag 0, plus the trace id
 * string under tag 1. Either field is left out of the output when null. readFrom relies on the
 * one-entry cache_mapStatistics to learn the map's key and value types.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetAudienceStatisticsRsp extends JceStruct {
    public static Map<Integer, Long> cache_mapStatistics;

    public Map<Integer, Long> mapStatistics = null;

    public String strTraceId = "";

    public GetAudienceStatisticsRsp() {
    }

    public GetAudienceStatisticsRsp(Map<Integer, Long> mapStatistics, String strTraceId) {
        this.mapStatistics = mapStatistics;
        this.strTraceId = strTraceId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.mapStatistics = (Map<Integer, Long>) jceInputStream.read(GetAudienceStatisticsRsp.cache_mapStatistics, 0, false);
        this.strTraceId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<Integer, Long> mapStatistics = this.mapStatistics;
        if (mapStatistics != null) {
            jceOutputStream.write(mapStatistics, 0);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 1);
        }
    }

    static {
        GetAudienceStatisticsRsp.cache_mapStatistics = new HashMap<Integer, Long>();
        // The placeholder's Integer key and Long value are the types that readFrom decodes the map
        // into.
        GetAudienceStatisticsRsp.cache_mapStatistics.put(0, 0L);
    }
}
