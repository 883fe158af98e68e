/*
 * Request message that carries six integers under fixed tags 0 to 5 and converts them to and from
 * the JCE tagged binary form through readFrom and writeTo.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SMvTrackListReq extends JceStruct {
    public int bid;
    public int mv_id;
    public int tag_id;
    public int start;
    public int end;
    public int order;

    /**
     * Zeroes every field, giving the blank instance that readFrom then fills in.
     */
    public SMvTrackListReq() {
        this.bid = 0;
        this.mv_id = 0;
        this.tag_id = 0;
        this.start = 0;
        this.end = 0;
        this.order = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Each read passes the current field value as the fallback and marks the tag required, so
        // all six tags must be present in the input; the tag numbers must match those used in
        // writeTo.
        this.bid = reader.readInt(this.bid, 0, true);
        this.mv_id = reader.readInt(this.mv_id, 1, true);
        this.tag_id = reader.readInt(this.tag_id, 2, true);
        this.start = reader.readInt(this.start, 3, true);
        this.end = reader.readInt(this.end, 4, true);
        this.order = reader.readInt(this.order, 5, true);
    }

    @Override
    public void writeTo(JceWriter writer) {
        // Every field is written unconditionally because an int always has a value; tags go out in
        // ascending order, the same order readFrom reads them.
        writer.writeInt(this.bid, 0);
        writer.writeInt(this.mv_id, 1);
        writer.writeInt(this.tag_id, 2);
        writer.writeInt(this.start, 3);
        writer.writeInt(this.end, 4);
        writer.writeInt(this.order, 5);
    }

    public SMvTrackListReq(int bid, int mv_id, int tag_id, int start, int end, int order) {
        this.bid = bid;
        this.mv_id = mv_id;
        this.tag_id = tag_id;
        this.start = start;
        this.end = end;
        this.order = order;
    }
}
