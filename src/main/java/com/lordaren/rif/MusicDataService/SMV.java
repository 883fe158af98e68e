/*
 * Holds one MV record as a JCE struct and converts it to and from tagged fields 0 to 26. readFrom
 * pulls each field by tag from a JceInputStream, and writeTo emits them to a JceOutputStream in
 * the same ascending tag order, so both methods and the peer must agree on every tag number.
 * Nested values use SSinger, SMVEx, SMVFile and SMVPhoto, and the shared static cache_ samples
 * tell the decoder what to build for tags 3, 11, 13 and 14. No tag is required on read, and
 * numeric reads pass the field's current value as the fallback for a missing tag.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

// MV信息
public final class SMV extends JceStruct {

    /**
     * Strings are set to "" and numbers to 0, but singers, ex, file and photo stay null, so
     * writeTo leaves out tags 3, 11, 13 and 14 for a new object until they are assigned.
     */
    public SMV() {
        id = 0L;
        vid = "";
        name = "";
        singers = null;
        type = 0;
        version = 0;
        language = 0;
        genre = 0;
        area = 0;
        release_time = "";
        status = 0;
        ex = null;
        play_cnt = 0;
        file = null;
        photo = null;
        tag1 = "";
        tag2 = "";
        down_status = 0;
        keep_status = 0;
        share_status = 0;
        rank_score = 0;
        spread_word = "";
        version2 = "";
        long_mv = 0;
        gif_photo = 0;
        editor_comment = "";
        mv_cp = 0;
    }

    /**
     * Each argument is stored by reference, including the singers list and nested structs, so
     * later changes the caller makes through them show up here and in what writeTo emits.
     */
    public SMV(long id, String vid, String name, ArrayList<SSinger> singers, int type, int version, int language, int genre, int area, String release_time, int status, SMVEx ex, int play_cnt, SMVFile file, SMVPhoto photo, String tag1, String tag2, int down_status, int keep_status, int share_status, int rank_score, String spread_word, String version2, int long_mv, int gif_photo, String editor_comment, int mv_cp) {
        this.id = id;
        this.vid = vid;
        this.name = name;
        this.singers = singers;
        this.type = type;
        this.version = version;
        this.language = language;
        this.genre = genre;
        this.area = area;
        this.release_time = release_time;
        this.status = status;
        this.ex = ex;
        this.play_cnt = play_cnt;
        this.file = file;
        this.photo = photo;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.down_status = down_status;
        this.keep_status = keep_status;
        this.share_status = share_status;
        this.rank_score = rank_score;
        this.spread_word = spread_word;
        this.version2 = version2;
        this.long_mv = long_mv;
        this.gif_photo = gif_photo;
        this.editor_comment = editor_comment;
        this.mv_cp = mv_cp;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The current value is passed as the fallback and required is false, so a message without
        // tag 0 leaves id as it was, for example 0 on a new object.
        id = jceinputstream.readLong(id, 0, false);
        // String reads get no current value as fallback, so the result for a missing tag comes
        // from the stream alone and not from the "" set by the constructor.
        vid = jceinputstream.readString(1, false);
        name = jceinputstream.readString(2, false);
        // cache_singers is passed only as a type sample, and the list the stream returns is cast
        // unchecked to ArrayList<SSinger> and assigned to the field.
        singers = (ArrayList<SSinger>) jceinputstream.readList(cache_singers, 3, false);
        type = jceinputstream.readInt(type, 4, false);
        version = jceinputstream.readInt(version, 5, false);
        language = jceinputstream.readInt(language, 6, false);
        genre = jceinputstream.readInt(genre, 7, false);
        area = jceinputstream.readInt(area, 8, false);
        release_time = jceinputstream.readString(9, false);
        status = jceinputstream.readInt(status, 10, false);
        // cache_ex supplies the struct type to decode and the result is cast to SMVEx; file at tag
        // 13 and photo at tag 14 follow the same pattern.
        ex = (SMVEx) jceinputstream.readStruct(cache_ex, 11, false);
        play_cnt = jceinputstream.readInt(play_cnt, 12, false);
        file = (SMVFile) jceinputstream.readStruct(cache_file, 13, false);
        photo = (SMVPhoto) jceinputstream.readStruct(cache_photo, 14, false);
        tag1 = jceinputstream.readString(15, false);
        tag2 = jceinputstream.readString(16, false);
        down_status = jceinputstream.readInt(down_status, 17, false);
        keep_status = jceinputstream.readInt(keep_status, 18, false);
        share_status = jceinputstream.readInt(share_status, 19, false);
        rank_score = jceinputstream.readInt(rank_score, 20, false);
        spread_word = jceinputstream.readString(21, false);
        version2 = jceinputstream.readString(22, false);
        long_mv = jceinputstream.readInt(long_mv, 23, false);
        gif_photo = jceinputstream.readInt(gif_photo, 24, false);
        editor_comment = jceinputstream.readString(25, false);
        mv_cp = jceinputstream.readInt(mv_cp, 26, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // Primitive fields have no null state, so each one is written on every call, even when it
        // is 0.
        jceoutputstream.writeLong(id, 0);
        // Reference fields are written only when non-null, so a skipped tag is absent on the wire
        // and the reader falls back as readFrom does.
        if (vid != null) {
            jceoutputstream.writeString(vid, 1);
        }
        if (name != null) {
            jceoutputstream.writeString(name, 2);
        }
        if (singers != null) {
            jceoutputstream.writeList(singers, 3);
        }
        jceoutputstream.writeInt(type, 4);
        jceoutputstream.writeInt(version, 5);
        jceoutputstream.writeInt(language, 6);
        jceoutputstream.writeInt(genre, 7);
        jceoutputstream.writeInt(area, 8);
        if (release_time != null) {
            jceoutputstream.writeString(release_time, 9);
        }
        jceoutputstream.writeInt(status, 10);
        if (ex != null) {
            jceoutputstream.writeStruct(ex, 11);
        }
        jceoutputstream.writeInt(play_cnt, 12);
        if (file != null) {
            jceoutputstream.writeStruct(file, 13);
        }
        if (photo != null) {
            jceoutputstream.writeStruct(photo, 14);
        }
        if (tag1 != null) {
            jceoutputstream.writeString(tag1, 15);
        }
        if (tag2 != null) {
            jceoutputstream.writeString(tag2, 16);
        }
        jceoutputstream.writeInt(down_status, 17);
        jceoutputstream.writeInt(keep_status, 18);
        jceoutputstream.writeInt(share_status, 19);
        jceoutputstream.writeInt(rank_score, 20);
        if (spread_word != null) {
            jceoutputstream.writeString(spread_word, 21);
        }
        if (version2 != null) {
            jceoutputstream.writeString(version2, 22);
        }
        jceoutputstream.writeInt(long_mv, 23);
        jceoutputstream.writeInt(gif_photo, 24);
        if (editor_comment != null) {
            jceoutputstream.writeString(editor_comment, 25);
        }
        jceoutputstream.writeInt(mv_cp, 26);
    }

    public long id;
    public String vid;
    public String name;
    public ArrayList<SSinger> singers;
    public int type;
    public int version;
    public int language;
    public int genre;
    public int area;
    public String release_time;
    public int status;
    public SMVEx ex;
    public int play_cnt;
    public SMVFile file;
    public SMVPhoto photo;
    public String tag1;
    public String tag2;
    public int down_status;
    public int keep_status;
    public int share_status;

    public int rank_score;
    public String spread_word;     // 推广语
    public String version2;
    public int long_mv;
    public int gif_photo;
    public String editor_comment;
    public int mv_cp;
    /**
     * These are public and static, so one sample list and one sample struct of each type are
     * shared by every SMV, and they must keep their types for readFrom to decode tags 3, 11, 13
     * and 14.
     */
    public static ArrayList<SSinger> cache_singers;
    public static SMVEx cache_ex;
    public static SMVFile cache_file;
    public static SMVPhoto cache_photo;

    // 解码时用作类型样本
    static {
        // One SSinger is added because a list element, not the generic type that is erased at
        // runtime, shows the decoder the entry type.
        cache_singers = new ArrayList<SSinger>();
        SSinger ssinger = new SSinger();
        cache_singers.add(ssinger);
        cache_ex = new SMVEx();
        cache_file = new SMVFile();
        cache_photo = new SMVPhoto();
    }
}
