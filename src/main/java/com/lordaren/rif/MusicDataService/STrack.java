/*
 * Data record for a track with 35 fields under tags 0 to 34, covering strings, ints, shorts,
 * longs, a singer list and eleven nested struct fields of ten types. Each nested struct and the
 * singer list is decoded through a shared static prototype assigned in the static block, which
 * runs once at class load before any instance method. readFrom reads every tag as optional in
 * ascending order. writeTo emits the same tags in the same order and leaves out any string, list
 * or struct that is null.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class STrack extends JceStruct {
    /**
     * These struct prototypes have no initialisers; the static block below assigns them, and each
     * one is passed to readStruct for exactly one tag.
     */
    public static SAlbum cache_album;
    public static SVerCom cache_vc;
    public static STrackCopyright cache_copyright;
    public static SCompany cache_company;
    /**
     * A second SCompany prototype, kept separate from cache_company: it serves tag 32, while
     * cache_company serves tag 29.
     */
    public static SCompany cache_ori_company;
    public static SLyric cache_lyric;
    public static SMV cache_mv;
    public static SMediaFile cache_file;
    public static STrackPay cache_pay;
    public static SKTrack cache_k_track;
    public static STrackEx cache_ex;
    public static ArrayList<SSinger> cache_singers = new ArrayList<>();
    /**
     * tv_name is declared apart from the other instance fields, but it is an ordinary tagged field
     * at tag 30, between company and upload_time.
     */
    public String tv_name;

    // Prototype values the reader uses to decode nested structs and lists.
    static {
        // A single default SSinger makes this list the prototype for tag 10; the following lines
        // create one default instance for each nested struct prototype.
        cache_singers.add(new SSinger());
        cache_mv = new SMV();
        cache_album = new SAlbum();
        cache_file = new SMediaFile();
        cache_pay = new STrackPay();
        cache_k_track = new SKTrack();
        cache_ex = new STrackEx();
        cache_vc = new SVerCom();
        cache_copyright = new STrackCopyright();
        cache_company = new SCompany();
        cache_ori_company = new SCompany();
        cache_lyric = new SLyric();
    }

    /**
     * Strings start empty and references start null; since writeTo skips only nulls, a default
     * instance writes all ten string tags and every numeric tag but nothing for the structs or the
     * list.
     */
    public STrack() {
        this.type = 0;
        this.id = 0;
        this.mid = "";
        this.name = "";
        this.trans_name = "";
        this.sub_title = "";
        this.coll_name = "";
        this.coll_trans_name = "";
        this.mv = null;
        this.album = null;
        this.singers = null;
        this.language = 0;
        this.genre = 0;
        this.tag = "";
        this.version = 0;
        this.version_desc = "";
        this.file = null;
        this.status = 0;
        this.fnote = 0;
        this.can_download = 0;
        this.is_only = 0;
        this.c_id = 0;
        this.seq_cd = 0;
        this.seq_album = 0;
        this.pay = null;
        this.k_track = null;
        this.ex = null;
        this.vc = null;
        this.copyright = null;
        this.company = null;
        this.tv_name = "";
        this.upload_time = "";
        this.ori_company = null;
        this.lyric = null;
        this.media_id = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Numeric reads pass the current field value as the fallback for an absent tag, while
        // string reads pass none.
        this.type = reader.readInt(this.type, 0, false);
        this.id = reader.readLong(this.id, 1, false);
        this.mid = reader.readString(2, false);
        this.name = reader.readString(3, false);
        this.trans_name = reader.readString(4, false);
        this.sub_title = reader.readString(5, false);
        this.coll_name = reader.readString(6, false);
        this.coll_trans_name = reader.readString(7, false);
        // The prototype passed to readStruct fixes which class the reader builds, and the result
        // is cast to the field's type.
        this.mv = (SMV) reader.readStruct(cache_mv, 8, false);
        this.album = (SAlbum) reader.readStruct(cache_album, 9, false);
        this.singers = (ArrayList) reader.readList(cache_singers, 10, false);
        // language and genre are shorts, so tags 11 and 12 use readShort here and writeShort in
        // writeTo; changing either type means changing both methods.
        this.language = reader.readShort(this.language, 11, false);
        this.genre = reader.readShort(this.genre, 12, false);
        this.tag = reader.readString(13, false);
        this.version = reader.readInt(this.version, 14, false);
        this.version_desc = reader.readString(15, false);
        this.file = (SMediaFile) reader.readStruct(cache_file, 16, false);
        this.status = reader.readInt(this.status, 17, false);
        this.fnote = reader.readInt(this.fnote, 18, false);
        this.can_download = reader.readInt(this.can_download, 19, false);
        this.is_only = reader.readInt(this.is_only, 20, false);
        this.c_id = reader.readInt(this.c_id, 21, false);
        this.seq_cd = reader.readInt(this.seq_cd, 22, false);
        this.seq_album = reader.readInt(this.seq_album, 23, false);
        this.pay = (STrackPay) reader.readStruct(cache_pay, 24, false);
        this.k_track = (SKTrack) reader.readStruct(cache_k_track, 25, false);
        this.ex = (STrackEx) reader.readStruct(cache_ex, 26, false);
        this.vc = (SVerCom) reader.readStruct(cache_vc, 27, false);
        this.copyright = (STrackCopyright) reader.readStruct(cache_copyright, 28, false);
        this.company = (SCompany) reader.readStruct(cache_company, 29, false);
        this.tv_name = reader.readString(30, false);
        this.upload_time = reader.readString(31, false);
        // ori_company reuses the SCompany type at a different tag and decodes through its own
        // prototype.
        this.ori_company = (SCompany) reader.readStruct(cache_ori_company, 32, false);
        this.lyric = (SLyric) reader.readStruct(cache_lyric, 33, false);
        // media_id at tag 34 closes the record; it is also the last tag that writeTo emits.
        this.media_id = reader.readLong(this.media_id, 34, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        // The write order mirrors readFrom tag by tag; if any tag number differs between the two
        // methods, a written track reads back into the wrong fields.
        writer.writeInt(this.type, 0);
        writer.writeLong(this.id, 1);
        // Each reference field is copied into a local before its null test, and a null value
        // leaves its tag out of the output entirely.
        String mid = this.mid;
        if (mid != null) {
            writer.writeString(mid, 2);
        }
        String name = this.name;
        if (name != null) {
            writer.writeString(name, 3);
        }
        String trans_name = this.trans_name;
        if (trans_name != null) {
            writer.writeString(trans_name, 4);
        }
        String sub_title = this.sub_title;
        if (sub_title != null) {
            writer.writeString(sub_title, 5);
        }
        String coll_name = this.coll_name;
        if (coll_name != null) {
            writer.writeString(coll_name, 6);
        }
        String coll_trans_name = this.coll_trans_name;
        if (coll_trans_name != null) {
            writer.writeString(coll_trans_name, 7);
        }
        SMV mv = this.mv;
        if (mv != null) {
            writer.writeStruct(mv, 8);
        }
        SAlbum album = this.album;
        if (album != null) {
            writer.writeStruct(album, 9);
        }
        ArrayList<SSinger> singers = this.singers;
        if (singers != null) {
            writer.writeList(singers, 10);
        }
        // Primitive fields need no null check and are written even when they are zero.
        writer.writeShort(this.language, 11);
        writer.writeShort(this.genre, 12);
        String tag = this.tag;
        if (tag != null) {
            writer.writeString(tag, 13);
        }
        writer.writeInt(this.version, 14);
        String version_desc = this.version_desc;
        if (version_desc != null) {
            writer.writeString(version_desc, 15);
        }
        SMediaFile file = this.file;
        if (file != null) {
            writer.writeStruct(file, 16);
        }
        writer.writeInt(this.status, 17);
        writer.writeInt(this.fnote, 18);
        writer.writeInt(this.can_download, 19);
        writer.writeInt(this.is_only, 20);
        writer.writeInt(this.c_id, 21);
        writer.writeInt(this.seq_cd, 22);
        writer.writeInt(this.seq_album, 23);
        STrackPay pay = this.pay;
        if (pay != null) {
            writer.writeStruct(pay, 24);
        }
        SKTrack k_track = this.k_track;
        if (k_track != null) {
            writer.writeStruct(k_track, 25);
        }
        STrackEx ex = this.ex;
        if (ex != null) {
            writer.writeStruct(ex, 26);
        }
        SVerCom vc = this.vc;
        if (vc != null) {
            writer.writeStruct(vc, 27);
        }
        STrackCopyright copyright = this.copyright;
        if (copyright != null) {
            writer.writeStruct(copyright, 28);
        }
        SCompany company = this.company;
        if (company != null) {
            writer.writeStruct(company, 29);
        }
        String tv_name = this.tv_name;
        if (tv_name != null) {
            writer.writeString(tv_name, 30);
        }
        String upload_time = this.upload_time;
        if (upload_time != null) {
            writer.writeString(upload_time, 31);
        }
        SCompany ori_company = this.ori_company;
        if (ori_company != null) {
            writer.writeStruct(ori_company, 32);
        }
        SLyric lyric = this.lyric;
        if (lyric != null) {
            writer.writeStruct(lyric, 33);
        }
        writer.writeLong(this.media_id, 34);
    }

    /**
     * The instance fields are declared after the methods and follow tag order, apart from tv_name,
     * which is declared near the top of the class.
     */
    public int type;
    public long id;
    public String mid;
    public String name;
    public String trans_name;
    public String sub_title;
    public String coll_name;
    public String coll_trans_name;
    public SMV mv;
    public SAlbum album;
    public ArrayList<SSinger> singers;
    public short language;
    public short genre;
    public String tag;
    public int version;
    public String version_desc;
    public SMediaFile file;
    public int status;
    public int fnote;
    public int can_download;
    public int is_only;
    public int c_id;
    public int seq_cd;
    public int seq_album;
    public STrackPay pay;
    public SKTrack k_track;
    public STrackEx ex;
    public SVerCom vc;
    public STrackCopyright copyright;
    public SCompany company;
    public String upload_time;
    public SCompany ori_company;
    public SLyric lyric;
    public long media_id;

    /**
     * Takes every field in tag order and stores each argument directly, lists and structs by
     * reference, with no null or range checks.
     */
    public STrack(int type, long id, String mid, String name, String trans_name, String sub_title, String coll_name, String coll_trans_name, SMV mv, SAlbum album, ArrayList<SSinger> singers, short language, short genre, String tag, int version, String version_desc, SMediaFile file, int status, int fnote, int can_download, int is_only, int c_id, int seq_cd, int seq_album, STrackPay pay, SKTrack k_track, STrackEx ex, SVerCom vc, STrackCopyright copyright, SCompany company, String tv_name, String upload_time, SCompany ori_company, SLyric lyric, long media_id) {
        this.type = type;
        this.id = id;
        this.mid = mid;
        this.name = name;
        this.trans_name = trans_name;
        this.sub_title = sub_title;
        this.coll_name = coll_name;
        this.coll_trans_name = coll_trans_name;
        this.mv = mv;
        this.album = album;
        this.singers = singers;
        this.language = language;
        this.genre = genre;
        this.tag = tag;
        this.version = version;
        this.version_desc = version_desc;
        this.file = file;
        this.status = status;
        this.fnote = fnote;
        this.can_download = can_download;
        this.is_only = is_only;
        this.c_id = c_id;
        this.seq_cd = seq_cd;
        this.seq_album = seq_album;
        this.pay = pay;
        this.k_track = k_track;
        this.ex = ex;
        this.vc = vc;
        this.copyright = copyright;
        this.company = company;
        this.tv_name = tv_name;
        this.upload_time = upload_time;
        this.ori_company = ori_company;
        this.lyric = lyric;
        this.media_id = media_id;
    }
}
