/*
 * Ordering for assembling content from several sources, with the total number of items per
 * request. Unlike the other structs here, its fields start at tag 1: content_sources is tag 1 and
 * total_fetch_num is tag 2, and tag 0 is neither written nor read. Changing these tags breaks
 * compatibility with already-encoded data.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 动态拼装顺序
 */
public final class VariableContentOrder extends JceStruct {
    /**
     *拼装源列表
     */
    public ArrayList<VariableContentSource> content_sources;
    /**
     *单次总请求数
     */
    public int total_fetch_num;

    public VariableContentOrder() {
        this.content_sources = null;
        this.total_fetch_num = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 1 is decoded as a list of VariableContentSource via the static prototype list.
        this.content_sources = (ArrayList) jceInputStream.read(cache_content_sources, 1, false);
        this.total_fetch_num = jceInputStream.read(this.total_fetch_num, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<VariableContentSource> content_sources = this.content_sources;
        if (content_sources != null) {
            jceOutputStream.write(content_sources, 1);
        }
        // total_fetch_num is always written, so 0 is sent explicitly rather than omitted.
        jceOutputStream.write(this.total_fetch_num, 2);
    }

    public VariableContentOrder(ArrayList<VariableContentSource> content_sources, int total_fetch_num) {
        this.content_sources = content_sources;
        this.total_fetch_num = total_fetch_num;
    }

    public static ArrayList<VariableContentSource> cache_content_sources;

    static {
        cache_content_sources = new ArrayList<>();
        cache_content_sources.add(new VariableContentSource());
    }
}
