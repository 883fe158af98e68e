/*
 * Response message wrapping one optional list of SRing records at tag 0; writeTo writes the list
 * only when it is non-null, and readFrom decodes it through a one-element prototype list.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SRingResp extends JceStruct {
    public static ArrayList<SRing> cache_rings = new ArrayList<>();
    public ArrayList<SRing> rings;

    // Sample element tells the reader the list's element type.
    static {
        cache_rings.add(new SRing());
    }

    /**
     * With a null list, writeTo writes no tags at all.
     */
    public SRingResp() {
        this.rings = null;
    }

    @Override
    public void writeTo(JceWriter writer) {
        ArrayList<SRing> rings = this.rings;
        if (rings != null) {
            writer.writeList(rings, 0);
        }
    }

    public SRingResp(ArrayList<SRing> rings) {
        this.rings = rings;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.rings = (ArrayList) reader.readList(cache_rings, 0, false);
    }
}
