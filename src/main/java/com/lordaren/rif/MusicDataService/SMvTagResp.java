/*
 * Response struct that pairs a required int total at tag 0 with a required list of Integer at tag
 * 1, laid out the same way as SMvListResp.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SMvTagResp extends JceStruct {

    public SMvTagResp() {
        total = 0;
        tag_list = null;
    }

    public SMvTagResp(int total, ArrayList<Integer> tag_list) {
        this.total = total;
        this.tag_list = tag_list;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        total = jceinputstream.readInt(total, 0, true);
        // The single Integer sample in cache_tag_list sets the entry type, and the returned list
        // is cast unchecked and replaces tag_list.
        tag_list = (ArrayList<Integer>) jceinputstream.readList(cache_tag_list, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(total, 0);
        jceoutputstream.writeList(tag_list, 1);
    }

    public int total;
    public static ArrayList<Integer> cache_tag_list;
    public ArrayList<Integer> tag_list;

    // 解码时用作类型样本
    static {
        cache_tag_list = new ArrayList<Integer>();
        Integer integer = Integer.valueOf(0);
        cache_tag_list.add(integer);
    }
}
