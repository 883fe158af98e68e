/*
 * A flow strategy paired with its creation time, as tags 0 and 1. The strategy is omitted when
 * null, while create_time is always written. UserModuleStrategy decodes lists of these through its
 * own prototype list, whose single element is made with the no-argument constructor here.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 单个配置更新管理和概率坑位配置
 */
public final class UserFlowStrategy extends JceStruct {
    /**
     *流策略内容
     */
    public FlowStrategy flow_strategy;
    /**
     *创建时间
     */
    public long create_time;

    public UserFlowStrategy() {
        this.flow_strategy = null;
        this.create_time = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.flow_strategy = (FlowStrategy) jceInputStream.read(cache_flow_strategy, 0, false);
        this.create_time = jceInputStream.read(this.create_time, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        FlowStrategy flowStrategy = this.flow_strategy;
        if (flowStrategy != null) {
            jceOutputStream.write(flowStrategy, 0);
        }
        jceOutputStream.write(this.create_time, 1);
    }

    public UserFlowStrategy(FlowStrategy flowStrategy, long create_time) {
        this.flow_strategy = flowStrategy;
        this.create_time = create_time;
    }

    public static FlowStrategy cache_flow_strategy;

    static {
        // Type template telling the decoder to build a FlowStrategy for tag 0.
        cache_flow_strategy = new FlowStrategy();
    }
}
