/*
 * Request struct of two required ints, bid at tag 0 and singer_id at tag 1, both written on every
 * call; a message missing either tag fails to decode.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 查询分类标签
public final class SMvTagReq extends JceStruct {

    public SMvTagReq() {
        bid = 0;
        singer_id = 0;
    }

    public SMvTagReq(int bid, int singer_id) {
        this.bid = bid;
        this.singer_id = singer_id;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        bid = jceinputstream.readInt(bid, 0, true);
        singer_id = jceinputstream.readInt(singer_id, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.writeInt(bid, 0);
        jceoutputstream.writeInt(singer_id, 1);
    }

    public int bid;
    public int singer_id;
}
