/*
 * Response message holding an integer total at tag 0 and a list of integers at tag 1, both
 * required on read, encoded and decoded in the JCE tagged format.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SMvTrackListResp extends JceStruct {
    /**
     * Shared by all instances and only filled by the static block; readFrom passes it to the
     * reader so tag 1 decodes as a list of Integer.
     */
    public static ArrayList<Integer> cache_track_list = new ArrayList<>();
    public int total;
    public ArrayList<Integer> track_list;

    // Sample element tells the reader the list's element type.
    static {
        cache_track_list.add(0);
    }

    public SMvTrackListResp() {
        this.total = 0;
        this.track_list = null;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.total = reader.readInt(this.total, 0, true);
        // The reader returns an untyped list, which is cast back to the field's ArrayList type.
        this.track_list = (ArrayList) reader.readList(cache_track_list, 1, true);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeInt(this.total, 0);
        writer.writeList(this.track_list, 1);
    }

    public SMvTrackListResp(int total, ArrayList<Integer> track_list) {
        this.total = total;
        this.track_list = track_list;
    }
}
