/*
 * Request struct of six int fields at JCE tags 0 to 5, all read as required and all written on
 * every call, so a message must carry each tag.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 查询MV id列表
public final class SMvListReq extends JceStruct {

    public SMvListReq() {
        bid = 0;
        singer_id = 0;
        tag_id = 0;
        start = 0;
        end = 0;
        mv_order = 0;
    }

    /**
     * Arguments map one-to-one to tags 0 to 5 in order, and because all are int, mixing up start
     * and end or singer_id and tag_id compiles without error.
     */
    public SMvListReq(int bid, int singer_id, int tag_id, int start, int end, int mv_order) {
        this.bid = bid;
        this.singer_id = singer_id;
        this.tag_id = tag_id;
        this.start = start;
        this.end = end;
        this.mv_order = mv_order;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // Passing true makes a missing tag a decode failure instead of a fallback to the current
        // value.
        bid = jceinputstream.readInt(bid, 0, true);
        singer_id = jceinputstream.readInt(singer_id, 1, true);
        tag_id = jceinputstream.readInt(tag_id, 2, true);
        start = jceinputstream.readInt(start, 3, true);
        end = jceinputstream.readInt(end, 4, true);
        mv_order = jceinputstream.readInt(mv_order, 5, true);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(bid, 0);
        jceoutputstream.writeInt(singer_id, 1);
        jceoutputstream.writeInt(tag_id, 2);
        jceoutputstream.writeInt(start, 3);
        jceoutputstream.writeInt(end, 4);
        jceoutputstream.writeInt(mv_order, 5);
    }

    public int bid;
    public int singer_id;
    public int tag_id;
    public int start;
    public int end;
    public int mv_order;
}
