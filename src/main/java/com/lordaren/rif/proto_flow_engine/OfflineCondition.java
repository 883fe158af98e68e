/*
 * Holds a check flag, a nested TriggerCondition and an integer-keyed string map, and converts them
 * to and from a JCE tagged stream. writeTo emits tags 0 to 2 and readFrom reads the same tags
 * back, so the two methods must keep identical tag numbers. The static cache fields are shared by
 * every instance and serve as type templates for the reads.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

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
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bNeedCheck, 0);
        // A null object field is left out of the stream rather than written, so tags 1 and 2 may
        // be absent on the wire.
        if (this.stTriggerCondition != null) {
            jceOutputStream.write(this.stTriggerCondition, 1);
        }

        if (this.mapCheckCondition != null) {
            jceOutputStream.write(this.mapCheckCondition, 2);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so a stream without tag 0 leaves bNeedCheck
        // unchanged, which is false on a new instance.
        this.bNeedCheck = jceInputStream.read(this.bNeedCheck, 0, false);
        this.stTriggerCondition = (TriggerCondition)jceInputStream.read(cache_stTriggerCondition, 1, false);
        this.mapCheckCondition = (Map)jceInputStream.read(cache_mapCheckCondition, 2, false);
    }

    public OfflineCondition(boolean bNeedCheck, TriggerCondition stTriggerCondition, Map<Integer, String> mapCheckCondition) {
        this.bNeedCheck = bNeedCheck;
        this.stTriggerCondition = stTriggerCondition;
        this.mapCheckCondition = mapCheckCondition;
    }

    static {
        cache_stTriggerCondition = new TriggerCondition();
        cache_mapCheckCondition = new HashMap();
        cache_mapCheckCondition.put(0, "");
    }
}
