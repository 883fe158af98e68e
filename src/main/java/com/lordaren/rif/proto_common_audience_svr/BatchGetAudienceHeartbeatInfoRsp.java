/*
 * Returns per-key results of a batch heartbeat query as two string-keyed maps:
 * AudienceHeartbeatInfo structs under tag 0 and Integer codes under tag 1. Either map may be null,
 * in which case writeTo omits its tag. readFrom decodes both maps through static one-entry
 * templates that the static block builds once, when the class loads.
 */
package com.lordaren.rif.proto_common_audience_svr;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_common_audience_comm.AudienceHeartbeatInfo;

import java.util.HashMap;
import java.util.Map;

public final class BatchGetAudienceHeartbeatInfoRsp extends JceStruct {
    public static Map<String, AudienceHeartbeatInfo> cache_mapHeartbeatInfo;

    public static Map<String, Integer> cache_mapFail;

    public Map<String, AudienceHeartbeatInfo> mapHeartbeatInfo = null;

    public Map<String, Integer> mapFail = null;

    public BatchGetAudienceHeartbeatInfoRsp() {
    }

    public BatchGetAudienceHeartbeatInfoRsp(Map<String, AudienceHeartbeatInfo> mapHeartbeatInfo, Map<String, Integer> mapFail) {
        this.mapHeartbeatInfo = mapHeartbeatInfo;
        this.mapFail = mapFail;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template's single value, a default AudienceHeartbeatInfo, lets the reader decode
        // each nested map value as that struct. The generic cast itself is unchecked.
        this.mapHeartbeatInfo = (Map<String, AudienceHeartbeatInfo>) jceInputStream.read(BatchGetAudienceHeartbeatInfoRsp.cache_mapHeartbeatInfo, 0, false);
        this.mapFail = (Map<String, Integer>) jceInputStream.read(BatchGetAudienceHeartbeatInfoRsp.cache_mapFail, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        Map<String, AudienceHeartbeatInfo> mapHeartbeatInfo = this.mapHeartbeatInfo;
        if (mapHeartbeatInfo != null) {
            jceOutputStream.write(mapHeartbeatInfo, 0);
        }
        Map<String, Integer> mapFail = this.mapFail;
        if (mapFail != null) {
            jceOutputStream.write(mapFail, 1);
        }
    }

    static {
        BatchGetAudienceHeartbeatInfoRsp.cache_mapHeartbeatInfo = new HashMap<String, AudienceHeartbeatInfo>();
        BatchGetAudienceHeartbeatInfoRsp.cache_mapHeartbeatInfo.put("", new AudienceHeartbeatInfo());
        BatchGetAudienceHeartbeatInfoRsp.cache_mapFail = new HashMap<String, Integer>();
        // The Integer placeholder value fixes the value type of mapFail as int when decoding.
        BatchGetAudienceHeartbeatInfoRsp.cache_mapFail.put("", 0);
    }
}
