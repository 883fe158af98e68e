/*
 * Wraps a single KbossBagInfo as JCE tag 1, written only when non-null and read back through a
 * shared default-constructed template.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class OperationGroup extends JceStruct {
    public KbossBagInfo stKbossBagInfo;
    public static KbossBagInfo cache_stKbossBagInfo;

    public OperationGroup() {
        this.stKbossBagInfo = null;
    }

    public OperationGroup(KbossBagInfo stKbossBagInfo) {
        this.stKbossBagInfo = stKbossBagInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null stKbossBagInfo, writeTo emits nothing, so the encoded struct has no fields.
        if (this.stKbossBagInfo != null) {
            jceOutputStream.write(this.stKbossBagInfo, 1);
        }

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stKbossBagInfo = (KbossBagInfo)jceInputStream.read(cache_stKbossBagInfo, 1, false);
    }

    static {
        cache_stKbossBagInfo = new KbossBagInfo();
    }
}
