/*
 * Holds one content ordering rule and converts it to and from tagged stream form. The rule has a
 * position type, a list of integer positions, a sorting strategy string and three lists of
 * ContentSource entries. readFrom and writeTo use the same tags, 0 to 5, so an object written by
 * writeTo reads back field for field through readFrom. The static cache lists are shared by every
 * instance and are passed to the reader as element templates.
 */
package com.lordaren.rif.proto_flow_engine;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ContentOrder extends JceStruct {
    /**
     * The static block seeds each cache list with one element. The reader is handed that list so
     * it knows which element type to decode, and the result is cast back to ArrayList.
     */
    public static ArrayList<Integer> cache_pos_vec = new ArrayList();
    public static ArrayList<ContentSource> cache_content_sources = new ArrayList();
    public static ArrayList<ContentSource> cache_backup_content_sources = new ArrayList();
    public static ArrayList<ContentSource> cache_final_content_sources = new ArrayList();
    public ArrayList<ContentSource> backup_content_sources = null;
    public ArrayList<ContentSource> content_sources = null;
    public ArrayList<ContentSource> final_content_sources = null;
    public int pos_type = 0;
    public ArrayList<Integer> pos_vec = null;
    public String soring_strategy = "";

    static {
        cache_pos_vec.add(0);
        cache_content_sources.add(new ContentSource());
        cache_backup_content_sources.add(new ContentSource());
        cache_final_content_sources.add(new ContentSource());
    }

    public ContentOrder() {
    }

    /**
     * Parameters come in tag order, 0 to 5, not in field declaration order.
     */
    public ContentOrder(int pos_type, ArrayList<Integer> pos_vec, ArrayList<ContentSource> content_sources, String soring_strategy, ArrayList<ContentSource> backup_content_sources, ArrayList<ContentSource> final_content_sources) {
        this.pos_type = pos_type;
        this.pos_vec = pos_vec;
        this.content_sources = content_sources;
        this.soring_strategy = soring_strategy;
        this.backup_content_sources = backup_content_sources;
        this.final_content_sources = final_content_sources;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The false argument marks every tag as optional. The current value is passed as the
        // fallback, so if tag 0 is absent, pos_type keeps its value, which is 0 for a new object.
        this.pos_type = jceInputStream.read(this.pos_type, 0, false);
        this.pos_vec = (ArrayList) jceInputStream.read(cache_pos_vec, 1, false);
        this.content_sources = (ArrayList) jceInputStream.read(cache_content_sources, 2, false);
        this.soring_strategy = jceInputStream.readString(3, false);
        this.backup_content_sources = (ArrayList) jceInputStream.read(cache_backup_content_sources, 4, false);
        this.final_content_sources = (ArrayList) jceInputStream.read(cache_final_content_sources, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only pos_type is always written. Each reference field is skipped when null and is then
        // absent on the wire. For example, with pos_vec and the backup and final lists null and
        // the rest set, only tags 0, 2 and 3 are emitted.
        jceOutputStream.write(this.pos_type, 0);
        ArrayList<Integer> pos_vec = this.pos_vec;
        if (pos_vec != null) {
            jceOutputStream.write(pos_vec, 1);
        }
        ArrayList<ContentSource> content_sources = this.content_sources;
        if (content_sources != null) {
            jceOutputStream.write(content_sources, 2);
        }
        String soring_strategy = this.soring_strategy;
        if (soring_strategy != null) {
            jceOutputStream.write(soring_strategy, 3);
        }
        ArrayList<ContentSource> backup_content_sources = this.backup_content_sources;
        if (backup_content_sources != null) {
            jceOutputStream.write(backup_content_sources, 4);
        }
        ArrayList<ContentSource> final_content_sources = this.final_content_sources;
        if (final_content_sources != null) {
            jceOutputStream.write(final_content_sources, 5);
        }
    }
}
