/*
 * Names one rank to query, by rankKey and rankTime, plus a start and end bound, under tags 0 to 3.
 * It is used as the list element of BatchGetTopNReq. Only rankKey can be omitted from the output,
 * when it is null.
 */
package com.lordaren.rif.proto_uniform_rank;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetTopNReqItem extends JceStruct {
    public String rankKey = "";
    public long rankTime = 0;
    /**
     * start and end are plain longs passed through unchanged; nothing in this class relates them
     * to each other.
     */
    public long start = 0;
    public long end = 0;

    public BatchGetTopNReqItem() {
    }

    public BatchGetTopNReqItem(String rankKey, long rankTime, long start, long end) {
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.start = start;
        this.end = end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.rankKey = jceInputStream.readString(0, false);
        this.rankTime = jceInputStream.read(this.rankTime, 1, false);
        this.start = jceInputStream.read(this.start, 2, false);
        this.end = jceInputStream.read(this.end, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String rankKey = this.rankKey;
        // A null rankKey leaves tag 0 out, while the three longs after it are always written.
        if (rankKey != null) {
            jceOutputStream.write(rankKey, 0);
        }
        jceOutputStream.write(this.rankTime, 1);
        jceOutputStream.write(this.start, 2);
        jceOutputStream.write(this.end, 3);
    }
}
