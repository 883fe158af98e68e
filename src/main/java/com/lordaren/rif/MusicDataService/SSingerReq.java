/*
 * Request message naming singers by a list of long ids at tag 1, with an int at tag 0 and two
 * shorts at tags 2 and 3; the first two tags are required when reading, and the shorts are
 * optional.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SSingerReq extends JceStruct {
    /**
     * Prototype list shared by all instances; its single 0L element, added in the static block,
     * lets the reader decode tag 1 as a list of longs.
     */
    public static ArrayList<Long> cache_singer_ids = new ArrayList<>();
    public int bid;
    public short get_ex;
    public short get_needed;
    public ArrayList<Long> singer_ids;

    // Sample element tells the reader the list's element type.
    static {
        cache_singer_ids.add(0L);
    }

    public SSingerReq() {
        this.bid = 0;
        this.singer_ids = null;
        this.get_ex = 0;
        this.get_needed = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.bid = reader.readInt(this.bid, 0, true);
        this.singer_ids = (ArrayList) reader.readList(cache_singer_ids, 1, true);
        this.get_ex = reader.readShort(this.get_ex, 2, false);
        this.get_needed = reader.readShort(this.get_needed, 3, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.bid, 0);
        // The list is written unconditionally, in line with tag 1 being required on read.
        writer.writeList(this.singer_ids, 1);
        writer.writeShort(this.get_ex, 2);
        writer.writeShort(this.get_needed, 3);
    }

    public SSingerReq(int bid, ArrayList<Long> singer_ids, short get_ex, short get_needed) {
        this.bid = bid;
        this.singer_ids = singer_ids;
        this.get_ex = get_ex;
        this.get_needed = get_needed;
    }
}
