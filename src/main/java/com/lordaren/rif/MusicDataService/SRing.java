/*
 * Data record for one ring entry that nests a list of SSinger at tag 3 and an SMediaFile at tag 7,
 * and converts itself to and from the JCE tagged form. Every tag from 0 to 7 is optional on read.
 * On write, the numeric fields are always emitted, while a null string, list or struct simply
 * leaves its tag out of the output.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class SRing extends JceStruct {
    public static ArrayList<SSinger> cache_singers = new ArrayList<>();
    /**
     * Prototype shared by all instances that readFrom hands to the reader so it knows which struct
     * to build for tag 7.
     */
    public static SMediaFile cache_file = new SMediaFile();
    public SMediaFile file;
    public int fnote;
    public long id;
    public short language;
    public String mid;
    public String name;
    public ArrayList<SSinger> singers;
    public int status;

    // Sample element tells the reader the list's element type.
    static {
        cache_singers.add(new SSinger());
    }

    /**
     * Strings start empty rather than null, so a fresh instance still writes tags 1 and 2; the
     * list and struct start null and stay out of the output until they are set.
     */
    public SRing() {
        this.id = 0;
        this.mid = "";
        this.name = "";
        this.singers = null;
        this.language = 0;
        this.status = 0;
        this.fnote = 0;
        this.file = null;
    }

    @Override
    public void readFrom(JceReader reader) {
        this.id = reader.readLong(this.id, 0, false);
        // Unlike the numeric reads, no fallback is passed here, so the value left when tag 1 is
        // absent comes from the reader, not from the empty string set in the constructor.
        this.mid = reader.readString(1, false);
        this.name = reader.readString(2, false);
        this.singers = (ArrayList) reader.readList(cache_singers, 3, false);
        this.language = reader.readShort(this.language, 4, false);
        this.status = reader.readInt(this.status, 5, false);
        this.fnote = reader.readInt(this.fnote, 6, false);
        this.file = (SMediaFile) reader.readStruct(cache_file, 7, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        writer.writeLong(this.id, 0);
        String mid = this.mid;
        if (mid != null) {
            writer.writeString(mid, 1);
        }
        String name = this.name;
        if (name != null) {
            writer.writeString(name, 2);
        }
        ArrayList<SSinger> singers = this.singers;
        if (singers != null) {
            writer.writeList(singers, 3);
        }
        writer.writeShort(this.language, 4);
        writer.writeInt(this.status, 5);
        writer.writeInt(this.fnote, 6);
        SMediaFile file = this.file;
        if (file != null) {
            writer.writeStruct(file, 7);
        }
    }

    public SRing(long id, String mid, String name, ArrayList<SSinger> singers, short language, int status, int fnote, SMediaFile file) {
        this.id = id;
        this.mid = mid;
        this.name = name;
        this.singers = singers;
        this.language = language;
        this.status = status;
        this.fnote = fnote;
        this.file = file;
    }
}
