/*
 * Encodes a request that pairs a business id, an update time and an update type with a nested
 * LiveInfo struct, extra text and a string map, using JCE tags 0 to 5. readFrom decodes the nested
 * struct through the static cache_stLiveInfo template and the map through cache_mapExtra. Both
 * templates are built once in the static initializer, which runs before any read. writeTo mirrors
 * the read order and omits the nested struct, the string and the map when they are null.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveUpdateReportReq extends JceStruct {
    public static LiveInfo cache_stLiveInfo;
    public static int cache_emUpdateType;
    public static Map<String, String> cache_mapExtra;
    public long iBusinessId = 0;
    public LiveInfo stLiveInfo = null;
    public int iUpdateTime = 0;
    public int emUpdateType = 0;
    public String strExtra = "";
    public Map<String, String> mapExtra = null;

    public LiveUpdateReportReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iBusinessId = jceInputStream.read(this.iBusinessId, 0, false);
        // cache_stLiveInfo is one shared template for every instance, and it must be non-null when
        // readFrom runs; the static block guarantees this.
        this.stLiveInfo = (LiveInfo) jceInputStream.read(cache_stLiveInfo, 1, false);
        this.iUpdateTime = jceInputStream.read(this.iUpdateTime, 2, false);
        this.emUpdateType = jceInputStream.read(this.emUpdateType, 3, false);
        this.strExtra = jceInputStream.readString(4, false);
        this.mapExtra = (Map) jceInputStream.read(cache_mapExtra, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iBusinessId, 0);
        if (this.stLiveInfo != null) {
            jceOutputStream.write(this.stLiveInfo, 1);
        }
        jceOutputStream.write(this.iUpdateTime, 2);
        jceOutputStream.write(this.emUpdateType, 3);
        if (this.strExtra != null) {
            jceOutputStream.write(this.strExtra, 4);
        }
        if (this.mapExtra != null) {
            jceOutputStream.write(this.mapExtra, 5);
        }
    }

    static {
        // Created once at class load, so readFrom always has a LiveInfo template for tag 1.
        cache_stLiveInfo = new LiveInfo();
        // template entry that tells the reader the map's key and value types
        cache_mapExtra = new HashMap();
        cache_mapExtra.put("", "");
    }

    /**
     * Keeps the caller's LiveInfo and map references as they are, so changes the caller makes
     * afterwards show up in what writeTo emits.
     */
    public LiveUpdateReportReq(long iBusinessId, LiveInfo stLiveInfo, int iUpdateTime, int emUpdateType, String strExtra, Map<String, String> mapExtra) {
        this.iBusinessId = iBusinessId;
        this.stLiveInfo = stLiveInfo;
        this.iUpdateTime = iUpdateTime;
        this.emUpdateType = emUpdateType;
        this.strExtra = strExtra;
        this.mapExtra = mapExtra;
    }
}
