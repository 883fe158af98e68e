/*
 * Holds a limit type, an exposure limit, a target type and a nested OfflineCondition, serialised
 * as JCE tags 0 to 3. The three numbers are written on every call and the nested condition only
 * when non-null. readFrom reads the same tags and decodes the condition through the shared
 * OfflineCondition template.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationLimit extends JceStruct {
    public int emOperationLimitType;
    public long uExposureLimit;
    public long uTargetType;
    public OfflineCondition stOfflineCondition;
    public static int cache_emOperationLimitType;
    public static OfflineCondition cache_stOfflineCondition;

    public OperationLimit() {
        this.emOperationLimitType = 0;
        this.uExposureLimit = 0L;
        this.uTargetType = 0L;
        this.stOfflineCondition = null;
    }

    @Override
    public void writeTo(JceOutputStream JceOutputStream) {
        JceOutputStream.write(this.emOperationLimitType, 0);
        JceOutputStream.write(this.uExposureLimit, 1);
        JceOutputStream.write(this.uTargetType, 2);
        if (this.stOfflineCondition != null) {
            JceOutputStream.write(this.stOfflineCondition, 3);
        }

    }

    @Override
    public void readFrom(JceInputStream JceInputStream) {
        this.emOperationLimitType = JceInputStream.read(this.emOperationLimitType, 0, false);
        // uExposureLimit and uTargetType are longs, so these reads use the long fallback and keep
        // the current value when their tag is absent.
        this.uExposureLimit = JceInputStream.read(this.uExposureLimit, 1, false);
        this.uTargetType = JceInputStream.read(this.uTargetType, 2, false);
        this.stOfflineCondition = (OfflineCondition)JceInputStream.read(cache_stOfflineCondition, 3, false);
    }

    public OperationLimit(int emOperationLimitType, long uExposureLimit, long uTargetType, OfflineCondition stOfflineCondition) {
        this.emOperationLimitType = emOperationLimitType;
        this.uExposureLimit = uExposureLimit;
        this.uTargetType = uTargetType;
        this.stOfflineCondition = stOfflineCondition;
    }

    static {
        // Creating this template also initialises the OfflineCondition class, which runs its
        // static block and sets up that class's own templates.
        cache_stOfflineCondition = new OfflineCondition();
    }
}
