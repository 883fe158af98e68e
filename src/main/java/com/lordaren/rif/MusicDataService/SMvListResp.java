/*
 * Response struct carrying an int total at tag 0 and a list of Integer at tag 1, both required on
 * read and written with no null check.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SMvListResp extends JceStruct {

    public SMvListResp() {
        total = 0;
        mv_list = null;
    }

    public SMvListResp(int total, ArrayList<Integer> mv_list) {
        this.total = total;
        this.mv_list = mv_list;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        total = jceinputstream.readInt(total, 0, true);
        // Entries decode as Integer, following the cache_mv_list sample, while SMVReq.mv_ids holds
        // Long, so moving values from here into that request means converting each one.
        mv_list = (ArrayList<Integer>) jceinputstream.readList(cache_mv_list, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(total, 0);
        jceoutputstream.writeList(mv_list, 1);
    }

    public int total;
    public static ArrayList<Integer> cache_mv_list;
    public ArrayList<Integer> mv_list;

    // 解码时用作类型样本
    static {
        cache_mv_list = new ArrayList<Integer>();
        Integer integer = Integer.valueOf(0);
        cache_mv_list.add(integer);
    }
}
