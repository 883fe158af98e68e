/*
 * Response carrying a list of content orders under JCE tag 0. The static prototype list tells the
 * decoder which element type to build, and writeTo leaves tag 0 out entirely when the list is
 * null.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 获取动态拼装顺序的返回包
 */
public final class SvrGetRecommFetchNumRsp extends JceStruct {
    /**
     *动态拼装顺序
     */
    public ArrayList<VariableContentOrder> content_orders;

    public SvrGetRecommFetchNumRsp() {
        this.content_orders = null;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<VariableContentOrder> content_orders = this.content_orders;
        if (content_orders != null) {
            jceOutputStream.write(content_orders, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The single-element prototype list fixes the element type as VariableContentOrder; the
        // raw ArrayList cast is unchecked.
        this.content_orders = (ArrayList) jceInputStream.read(cache_content_orders, 0, false);
    }

    public SvrGetRecommFetchNumRsp(ArrayList<VariableContentOrder> content_orders) {
        this.content_orders = content_orders;
    }

    public static ArrayList<VariableContentOrder> cache_content_orders;

    static {
        cache_content_orders = new ArrayList<>();
        cache_content_orders.add(new VariableContentOrder());
    }
}
