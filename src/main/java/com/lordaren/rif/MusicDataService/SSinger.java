/*
 * Data record describing a singer, with 18 tagged fields numbered 0 to 17, including three nested
 * structs: SCompany, SSingerEx and SSingerPhoto. readFrom and writeTo walk the tags in the same
 * ascending order, and every tag is optional on read. On write, strings and nested structs are
 * skipped when null, while numeric fields are always written. SRing, SSingerResp and STrack each
 * add a default SSinger to a list, which serves as the element prototype when they decode singer
 * lists.
 */
package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class SSinger extends JceStruct {
    /**
     * One shared prototype per nested struct type, created at class load and passed to readStruct
     * for tags 7, 15 and 16 respectively.
     */
    public static SCompany cache_company = new SCompany();
    public static SSingerEx cache_ex = new SSingerEx();
    public static SSingerPhoto cache_photo = new SSingerPhoto();
    /**
     * The fields are declared alphabetically, not by tag; the tag for each field is fixed only by
     * readFrom and writeTo.
     */
    public int area;
    public String birthday;
    public SCompany company;
    public int country;
    public int enter;
    public SSingerEx ex;
    public String foreign_name;
    public int genre;
    public int grade;
    public long id;
    public int identity;
    public int instrument;
    public String mid;
    public String name;
    public int opt_grade;
    public int origin;
    public SSingerPhoto photo;
    public int type;

    /**
     * Strings start empty and nested structs start null, so a default instance writes tags 1, 2, 3
     * and 13 but omits tags 7, 15 and 16.
     */
    public SSinger() {
        this.id = 0;
        this.mid = "";
        this.name = "";
        this.foreign_name = "";
        this.type = 0;
        this.genre = 0;
        this.area = 0;
        this.company = null;
        this.grade = 0;
        this.origin = 0;
        this.enter = 0;
        this.country = 0;
        this.identity = 0;
        this.birthday = "";
        this.instrument = 0;
        this.ex = null;
        this.photo = null;
        this.opt_grade = 0;
    }

    @Override
    public void readFrom(JceReader reader) {
        // Every read is optional; numeric reads pass the current field value as the fallback,
        // while string reads pass none.
        this.id = reader.readLong(this.id, 0, false);
        this.mid = reader.readString(1, false);
        this.name = reader.readString(2, false);
        this.foreign_name = reader.readString(3, false);
        this.type = reader.readInt(this.type, 4, false);
        this.genre = reader.readInt(this.genre, 5, false);
        this.area = reader.readInt(this.area, 6, false);
        // The prototype tells the reader which struct to build for tag 7, and the result is cast
        // to the concrete type.
        this.company = (SCompany) reader.readStruct(cache_company, 7, false);
        this.grade = reader.readInt(this.grade, 8, false);
        this.origin = reader.readInt(this.origin, 9, false);
        this.enter = reader.readInt(this.enter, 10, false);
        this.country = reader.readInt(this.country, 11, false);
        this.identity = reader.readInt(this.identity, 12, false);
        // birthday sits at tag 13, between identity and instrument, which matches its position in
        // the write order of writeTo.
        this.birthday = reader.readString(13, false);
        this.instrument = reader.readInt(this.instrument, 14, false);
        this.ex = (SSingerEx) reader.readStruct(cache_ex, 15, false);
        this.photo = (SSingerPhoto) reader.readStruct(cache_photo, 16, false);
        this.opt_grade = reader.readInt(this.opt_grade, 17, false);
    }

    @Override
    public void writeTo(JceWriter writer) {
        // id is a long and is always written, even when it is 0, unlike the nullable fields that
        // follow.
        writer.writeLong(this.id, 0);
        String mid = this.mid;
        if (mid != null) {
            writer.writeString(mid, 1);
        }
        String name = this.name;
        if (name != null) {
            writer.writeString(name, 2);
        }
        String foreign_name = this.foreign_name;
        if (foreign_name != null) {
            writer.writeString(foreign_name, 3);
        }
        writer.writeInt(this.type, 4);
        writer.writeInt(this.genre, 5);
        writer.writeInt(this.area, 6);
        // Copying the field into a local before the null test means the reference that was checked
        // is the same one that gets written.
        SCompany company = this.company;
        if (company != null) {
            writer.writeStruct(company, 7);
        }
        writer.writeInt(this.grade, 8);
        writer.writeInt(this.origin, 9);
        writer.writeInt(this.enter, 10);
        writer.writeInt(this.country, 11);
        writer.writeInt(this.identity, 12);
        String birthday = this.birthday;
        if (birthday != null) {
            writer.writeString(birthday, 13);
        }
        writer.writeInt(this.instrument, 14);
        SSingerEx ex = this.ex;
        if (ex != null) {
            writer.writeStruct(ex, 15);
        }
        SSingerPhoto photo = this.photo;
        if (photo != null) {
            writer.writeStruct(photo, 16);
        }
        // opt_grade is the last tag, 17; any tag added to one method must be mirrored with the
        // same number in readFrom.
        writer.writeInt(this.opt_grade, 17);
    }

    /**
     * Stores the arguments exactly as given, nulls included, and lists and structs by reference;
     * any null string or struct passed here is simply left out by writeTo.
     */
    public SSinger(long id, String mid, String name, String foreign_name, int type, int genre, int area, SCompany company, int grade, int origin, int enter, int country, int identity, String birthday, int instrument, SSingerEx ex, SSingerPhoto photo, int opt_grade) {
        this.id = id;
        this.mid = mid;
        this.name = name;
        this.foreign_name = foreign_name;
        this.type = type;
        this.genre = genre;
        this.area = area;
        this.company = company;
        this.grade = grade;
        this.origin = origin;
        this.enter = enter;
        this.country = country;
        this.identity = identity;
        this.birthday = birthday;
        this.instrument = instrument;
        this.ex = ex;
        this.photo = photo;
        this.opt_grade = opt_grade;
    }
}
