/*
 * Pairs a strategy id at tag 0 with a content pool id at tag 1; both are ints and are always
 * written.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FlowEngineParam extends JceStruct {
    public int content_pool_id = 0;
    public int strategy_id = 0;

    public FlowEngineParam() {
    }

    /**
     * Takes strategy_id first to match its tag 0, even though content_pool_id is declared first.
     */
    public FlowEngineParam(int strategy_id, int content_pool_id) {
        this.strategy_id = strategy_id;
        this.content_pool_id = content_pool_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Absent tags leave the current values in place, which are 0 for a new instance.
        this.strategy_id = jceInputStream.read(this.strategy_id, 0, false);
        this.content_pool_id = jceInputStream.read(this.content_pool_id, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strategy_id, 0);
        jceOutputStream.write(this.content_pool_id, 1);
    }
}
