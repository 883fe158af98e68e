package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.c_2;
import codec.d_2;

/**
 * Offline check settings under field numbers 0 to 2. writeTo and readFrom must use the same number
 * for each field, or one side puts a value where the other does not look for it.
 */
public final class OfflineCondition extends JceStruct {
    public boolean bNeedCheck;
    public TriggerCondition stTriggerCondition;
    public Map<Integer, String> mapCheckCondition;
    public static TriggerCondition cache_stTriggerCondition;
    public static Map<Integer, String> cache_mapCheckCondition;

    public OfflineCondition() {
        this.bNeedCheck = false;
        this.stTriggerCondition = null;
        this.mapCheckCondition = null;
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.q(this.bNeedCheck, 0);
        // A null trigger condition or null check map is skipped, so nothing is written under
        // number 1 or 2.
        if (this.stTriggerCondition != null) {
            jceOutputStream.k(this.stTriggerCondition, 1);
        }

        if (this.mapCheckCondition != null) {
            jceOutputStream.o(this.mapCheckCondition, 2);
        }

    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.bNeedCheck = jceInputStream.j(this.bNeedCheck, 0, false);
        this.stTriggerCondition = (TriggerCondition)jceInputStream.g(cache_stTriggerCondition, 1, false);
        this.mapCheckCondition = (Map)jceInputStream.h(cache_mapCheckCondition, 2, false);
    }

    public OfflineCondition(boolean bNeedCheck, TriggerCondition stTriggerCondition, Map<Integer, String> mapCheckCondition) {
        this.bNeedCheck = bNeedCheck;
        this.stTriggerCondition = stTriggerCondition;
        this.mapCheckCondition = mapCheckCondition;
    }

    static {
        // These static caches are shared by every instance and passed to each readFrom call. The
        // map holds one placeholder entry, 0 to "", so do not change either cache at run time.
        cache_stTriggerCondition = new TriggerCondition();
        cache_mapCheckCondition = new HashMap();
        cache_mapCheckCondition.put(0, "");
    }
}
