/*
 * Response with the module's flow strategy under tag 0 and an A/B test string under tag 1. The
 * no-argument constructor starts abtest_str as an empty string rather than null, so a default
 * instance still writes tag 1. Only a null passed to the second constructor makes writeTo skip it.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 拉取配置更新管理和概率坑位配置返回包
 */
public final class SvrQueryModuleStrategyRsp extends JceStruct {
    public FlowStrategy flow_strategy;
    public String abtest_str;

    public SvrQueryModuleStrategyRsp() {
        this.flow_strategy = null;
        this.abtest_str = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_flow_strategy is a type template for decoding tag 0 and is shared by all
        // instances.
        this.flow_strategy = (FlowStrategy) jceInputStream.read(cache_flow_strategy, 0, false);
        this.abtest_str = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        FlowStrategy flowStrategy = this.flow_strategy;
        if (flowStrategy != null) {
            jceOutputStream.write(flowStrategy, 0);
        }
        String abtest_str = this.abtest_str;
        if (abtest_str != null) {
            jceOutputStream.write(abtest_str, 1);
        }
    }

    public SvrQueryModuleStrategyRsp(FlowStrategy flowStrategy, String abtest_str) {
        this.flow_strategy = flowStrategy;
        this.abtest_str = abtest_str;
    }

    public static FlowStrategy cache_flow_strategy;

    static {
        cache_flow_strategy = new FlowStrategy();
    }
}
