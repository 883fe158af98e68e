/*
 * Request message listing ring ids as longs alongside an integer and two shorts, serialized under
 * JCE tags 0 to 3; tags 0 and 1 are required on read, while tags 2 and 3 are optional.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SRingReq extends JceStruct {
    public int bid;
    public short get_ex;
    public short get_needed;
    public ArrayList<Long> ring_ids;

    /**
     * Prototype for the long list at tag 1; it is declared after the instance fields but is filled
     * by the static block before any read can use it.
     */
    public static ArrayList<Long> cache_ring_ids = new ArrayList<>();

    // Sample element tells the reader the list's element type.
    static {
        cache_ring_ids.add(0L);
    }

    public SRingReq() {
        this.bid = 0;
        this.ring_ids = null;
        this.get_ex = 0;
        this.get_needed = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.bid = reader.readInt(this.bid, 0, true);
        this.ring_ids = (ArrayList) reader.readList(cache_ring_ids, 1, true);
        // The two optional shorts pass the current field value as the fallback for an absent tag;
        // with the no-argument constructor, that value is 0.
        this.get_ex = reader.readShort(this.get_ex, 2, false);
        this.get_needed = reader.readShort(this.get_needed, 3, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.bid, 0);
        writer.writeList(this.ring_ids, 1);
        writer.writeShort(this.get_ex, 2);
        writer.writeShort(this.get_needed, 3);
    }

    public SRingReq(int bid, ArrayList<Long> ring_ids, short get_ex, short get_needed) {
        this.bid = bid;
        this.ring_ids = ring_ids;
        this.get_ex = get_ex;
        this.get_needed = get_needed;
    }
}
