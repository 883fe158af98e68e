/*
 * Pairs a count with a timestamp at tags 0 and 1. Both longs are written on every call. readFrom
 * passes their current values as the defaults for tags that are missing.
 */
package com.lordaren.rif.proto_public_trigger_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 用来针对性量化耗时
 */
public final class PublicTriggerCostDO extends JceStruct {
    // 当前量化指标的count
    public long uCnt = 0;
    // 当前ts
    public long lTs = 0;

    public PublicTriggerCostDO() {
    }

    public PublicTriggerCostDO(long uCnt, long lTs) {
        this.uCnt = uCnt;
        this.lTs = lTs;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.uCnt = _is.read(this.uCnt, 0, false);
        this.lTs = _is.read(this.lTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uCnt, 0);
        _os.write(this.lTs, 1);
    }
}
