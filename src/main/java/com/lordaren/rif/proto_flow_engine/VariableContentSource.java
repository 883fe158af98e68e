/*
 * One content source: which content pool to draw from and the minimum number of items to take, as
 * int tags 0 and 1. Both fields are primitives, so writeTo always emits both, and a default
 * instance encodes as two zeros. VariableContentOrder uses a no-argument instance of this class as
 * its list prototype.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 动态拼装源
 */
public final class VariableContentSource extends JceStruct {
    /**
     *从内容池中取内容
     */
    public int content_pool_id;
    /**
     *从内容池中取内容个数
     */
    public int min_fetch_num;

    public VariableContentSource() {
        this.content_pool_id = 0;
        this.min_fetch_num = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.content_pool_id = jceInputStream.read(this.content_pool_id, 0, false);
        this.min_fetch_num = jceInputStream.read(this.min_fetch_num, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.content_pool_id, 0);
        jceOutputStream.write(this.min_fetch_num, 1);
    }

    public VariableContentSource(int content_pool_id, int min_fetch_num) {
        this.content_pool_id = content_pool_id;
        this.min_fetch_num = min_fetch_num;
    }
}
