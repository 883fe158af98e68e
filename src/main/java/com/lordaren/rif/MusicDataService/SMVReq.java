/*
 * Request struct with two JCE fields, an int bid at tag 0 and a list of Long at tag 1, and both
 * are required on read.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

// 查询MV
public final class SMVReq extends JceStruct {

    public SMVReq() {
        bid = 0;
        mv_ids = null;
    }

    public SMVReq(int bid, ArrayList<Long> mv_ids) {
        this.bid = bid;
        this.mv_ids = mv_ids;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Passing true makes tags 0 and 1 mandatory, and writeTo emits both with no null check, so
        // callers set mv_ids before writing because the default constructor leaves it null.
        bid = jceinputstream.readInt(bid, 0, true);
        mv_ids = (ArrayList<Long>) jceinputstream.readList(cache_mv_ids, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(bid, 0);
        jceoutputstream.writeList(mv_ids, 1);
    }

    public int bid;
    public static ArrayList<Long> cache_mv_ids;
    public ArrayList<Long> mv_ids;

    // 解码时用作类型样本
    static {
        // The single Long sample marks each decoded entry as a 64-bit value.
        cache_mv_ids = new ArrayList<Long>();
        Long long1 = Long.valueOf(0);
        cache_mv_ids.add(long1);
    }
}
